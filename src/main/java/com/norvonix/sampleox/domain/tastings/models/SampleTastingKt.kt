/*
 * Builds display names for a tasting from its sample's properties, hiding the brand when the
 * sample is blind.
 */
@file:JvmName("SampleTastingKt")

package com.norvonix.sampleox.domain.tastings.models

import android.content.Context
import com.norvonix.sampleox.R
import java.util.Locale

fun SampleTasting.brandDisplayName(context: Context): String =
    if (sample.properties.blind) {
        val ordinal = this.ordinal
        // With no sample id, the title shows the zero-based ordinal plus one, so ordinal 2 shows
        // as 3. If the ordinal is null, the sample id title is used even though the id is blank.
        if (sample.properties.sampleId.isNullOrBlank() && ordinal != null) {
            context.getString(
                R.string.brand_blind_title,
                ordinal + 1
            )
        } else {
            context.getString(
                R.string.brand_blind_sample_id_title,
                sample.properties.sampleId.orEmpty()
            )
        }
    } else {
        // Only the first character is title-cased, so "oak ridge" becomes "Oak ridge".
        sample.brand.name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

/**
 * Unlike brandDisplayName, a whitespace-only id counts as present here.
 */
fun SampleTasting.sampleDisplayName(context: Context): String? =
    if (!sample.properties.sampleId.isNullOrEmpty()) {
        context.getString(
            R.string.brand_blind_sample_id_title,
            sample.properties.sampleId.orEmpty()
        )
    } else {
        null
    }
