/*
 * Picks a sample's display name: the brand name, or for blind samples a title built from its
 * sample id.
 */
@file:JvmName("SampleKt")

package com.norvonix.sampleox.domain.tastings.models

import android.content.Context

import com.norvonix.sampleox.R

fun Sample.displayName(context: Context, index: Int = 0): String = when {
    this.properties.blind ->
        if (this.properties.sampleId.isNullOrBlank()) context.getString(R.string.brand_blind_title, (index + 1))
        else context.getString(R.string.brand_blind_sample_id_title, this.properties.sampleId)
    else -> this.brand.name
}
