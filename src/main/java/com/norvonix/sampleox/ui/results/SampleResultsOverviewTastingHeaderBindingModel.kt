/*
 * Adapts one TastingResultWithEventAndSampleTasting for a data-bound results header, as text and
 * visibility flags. Each getter reads the data again on every access, so nothing is cached.
 * HedonicRating and ComboRating are handled in parallel branches, and a combo rating supplies its
 * nested hedonicRating. Each show flag matches a text function, so a flag is true only when that
 * text is non-empty. Subclasses supply the two click handlers.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.icon
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleValue
import com.norvonix.sampleox.domain.tastings.models.ComboResults
import com.norvonix.sampleox.domain.tastings.models.DescriptionResult
import com.norvonix.sampleox.domain.tastings.models.displayName
import com.norvonix.sampleox.domain.tastings.models.sampleDisplayName
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingResult
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import org.threeten.bp.Instant

abstract class SampleResultsOverviewTastingHeaderBindingModel(
    val data: TastingResultWithEventAndSampleTasting,
) : BaseObservable() {

    abstract fun onEventItemClicked()
    abstract fun onBrandImageClicked()

    val eventName: String
        get() = data.event.name

    /**
     * False for any other result type and when tastingResult is null, even if a palate score
     * exists somewhere else.
     */
    val showPalateScoreTiles: Boolean
        get() = when (data.tastingResult) {
            is DescriptionResult -> data.tastingResult.palateScore != null
            is ComboResults -> data.tastingResult.palateScore != null
            else -> false
        }

    /**
     * True only when the sample has a non-null, non-empty sampleId.
     */
    val showSampleId: Boolean
        get() = !data.tasting.sample.properties.sampleId.isNullOrEmpty()

    /**
     * Uses the same rating branches as userComment, so the comment view is shown only when that
     * text is non-empty.
     */
    val showComment: Boolean
        get() = when (data.rating) {
            is HedonicRating -> data.rating.comment.isNotEmpty()
            is ComboRating -> data.rating.hedonicRating.comment.isNotEmpty()
            else -> false
        }

    /**
     * Checks only the intensity description, while userLiking also appends the scale's domain
     * value.
     */
    val showLiking: Boolean
        get() = when (data.rating) {
            is HedonicRating -> data.rating.intensity.description.isNotEmpty()
            is ComboRating -> data.rating.hedonicRating.intensity.description.isNotEmpty()
            else -> false
        }

    /**
     * A missing rating or createdAt falls back to epoch time 0. The relative span is measured
     * against the current time with minute resolution, for example "5 minutes ago", and then
     * inserted into the string resource.
     */
    fun ratingDateText(context: Context): String =
        context.getString(
            R.string.tasting_results_rated_date,
            DateUtils.getRelativeTimeSpanString(
                data.rating?.createdAt?.toEpochMilli() ?: 0,
                Instant.now().toEpochMilli(),
                DateUtils.MINUTE_IN_MILLIS,
            )
        )

    /**
     * The context parameter is unused here and only keeps the signature in line with the other
     * text functions.
     */
    fun flavorMapName(context: Context): String =
        data.tasting.flavorMap.name

    fun sampleId(context: Context): String =
        data.tasting.sampleDisplayName(context) ?: ""

    /**
     * A null ordinal is passed as 0 to the sample's displayName.
     */
    fun sampleName(context: Context): String =
        data.tasting.sample.displayName(context, data.tasting.ordinal ?: 0)

    fun userComment(): String =
        when (data.rating) {
            is HedonicRating -> data.rating.comment
            is ComboRating -> data.rating.hedonicRating.comment
            else -> ""
        }

    /**
     * The result is padded with a space on each side. For example, a description "Like" with
     * domain value 7 gives " Like (7) ".
     */
    fun userLiking(): String =
        when (data.rating) {
            is HedonicRating -> {
                val ratingValue = data.rating.scale.toDomainValue(data.rating.intensity)
                " ${data.rating.intensity.description} ($ratingValue) "
            }
            is ComboRating -> {
                val ratingValue = data.rating.hedonicRating.scale.toDomainValue(data.rating.hedonicRating.intensity)
                " ${data.rating.hedonicRating.intensity.description} ($ratingValue) "
            }
            else -> ""
        }

    fun flavorMapIcon(): Int =
        data.tasting.flavorMap.icon()

}
