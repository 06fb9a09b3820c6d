/*
 * Builds header text for one rating: when it was made, the sample's display name, and arrow colors
 * for moving between ratings. Subclasses supply the next and previous actions.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import java.util.Locale
import org.threeten.bp.Instant

abstract class TastingResultsTastingHeaderBindingModel protected constructor(
    val rating: TastingRating,
    val sampleTasting: SampleTasting?,
    val showNextArrow: Boolean,
    val showPreviousArrow: Boolean
) {

    /**
     * The time is relative to now at minute resolution, e.g. "5 minutes ago", then inserted into
     * the rated-date string.
     */
    fun ratingDateText(context: Context): String {
        val relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(
            rating.createdAt.toEpochMilli(),
            Instant.now().toEpochMilli(),
            DateUtils.MINUTE_IN_MILLIS
        )
        return context.getString(R.string.tasting_results_rated_date, relativeTimeSpanString)
    }

    /**
     * Enabled arrows use the secondary text color and disabled ones light gray.
     */
    fun arrowColor(context: Context, enabled: Boolean): Int = when {
        enabled -> ContextCompat.getColor(context, R.color.textColorSecondary)
        else -> ContextCompat.getColor(context, R.color.colorBrandLightGray)
    }

    /**
     * Returns null without a sample tasting. Blind samples never show the brand. With no sample id
     * but a known ordinal, ordinal 0 gives blind title 1. Otherwise the sample-id title is used,
     * with an empty id if none is set. The return inside the let exits brandName directly.
     */
    fun brandName(context: Context): String? {
        return this.sampleTasting?.let { sampleTasting ->
            when {
                sampleTasting.sample.properties.blind -> {
                    val ordinal = sampleTasting.ordinal
                    val sampleId = sampleTasting.sample.properties.sampleId
                    return if (sampleId.isNullOrBlank() && ordinal !== null) {
                        context.getString(R.string.brand_blind_title, ordinal + 1)
                    } else {
                        context.getString(R.string.brand_blind_sample_id_title, sampleId ?: "")
                    }
                }
                else -> sampleTasting.sample.brand.name.let { brand ->
                    when {
                        // Only a lowercase first character is title-cased, e.g. "oak hill" becomes
                        // "Oak hill", and an empty brand is returned unchanged.
                        brand.isNotEmpty() -> brand[0]
                            .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + brand.substring(
                            1
                        )
                        else -> brand
                    }
                }
            }
        }
    }

    fun participants(context: Context): String = context.getString(R.string.all_participants)
    /**
     * These handlers forward clicks to the abstract actions implemented by the subclass.
     */
    fun onNextRatingClick() {
        nextRating()
    }

    abstract fun nextRating()
    fun onPreviousRatingClick() {
        previousRating()
    }

    abstract fun previousRating()
}
