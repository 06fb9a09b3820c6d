/*
 * Holds a results summary for the header: the palate score, how many of the event's tastings the
 * signed-in user rated, and which rating-navigation buttons to show. Subclasses supply the next
 * and previous actions.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.users.SessionsService
import java.text.DecimalFormat

abstract class TastingResultsPalateScoreHeaderBindingModel(
    val results: TastingEventResultsResponse,
    val showPreviousRatingButton: Boolean,
    val showNextRatingButton: Boolean
) {

    var ratedSamples: Int
    var totalSamples: Int

    /**
     * Counts are fixed at construction. A tasting counts once if any of its ratings has the
     * current user as taster, so 5 tastings with 3 rated by the user gives 3 of 5.
     */
    init {
        val userId = SessionsService.getCurrentUser()?.id

        ratedSamples = results.event.tastings.filter { tasting ->
            tasting.ratings.any { rating ->
                val taster = rating.taster
                taster.id == userId
            }
        }.count()
        totalSamples = results.event.tastings.size
    }

    /**
     * A missing palate score is shown as "0".
     */
    fun getFormattedScore(): String = DecimalFormat("0.##").format(results.palateScore?.score ?: 0)
    fun samplesRatedText(context: Context): String = context.getString(
        R.string.tasting_results_rated_samples,
        ratedSamples,
        totalSamples
    )

    /**
     * The click handlers only forward to the abstract actions, so bindings need no knowledge of
     * the subclass.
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
