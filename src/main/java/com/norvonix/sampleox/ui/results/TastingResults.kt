package com.norvonix.sampleox.ui.results

import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.tastings.models.TastingResult
import com.norvonix.sampleox.domain.tastings.models.asEmpty

/**
 * Groups [TastingEvent]s and [TastingRating]s by their ids, and zips them to their matching event
 */
class TastingResults {

    /**
     * A map of all available [TastingEventResultsResponse]s keyed by the id of their event.
     */
    var events: MutableMap<String, TastingEventResultsResponse> = mutableMapOf()

    /**
     * A map of all pairs of [TastingRating]s to [TastingEvent]s to which they are attached.
     * Keyed by the [TastingRating]s rating id, newest rating first.
     */
    var ratings: MutableMap<String, TastingResultWithEventAndSampleTasting> = mutableMapOf()

    fun addEventResults(eventId: String, resultsResponse: TastingEventResultsResponse) {

        val result = resultsResponse.event

        events.put(eventId, resultsResponse)

        for (tasting in result.tastings) {
            for (rating in tasting.ratings) {

                // Ratings with no matching result are skipped; if several match, only the first is
                // used.
                val tastingResult: TastingResult? = resultsResponse.tastingResults.firstOrNull { it.ratingId == rating.ratingId }

                if (tastingResult != null) {
                    // An existing entry with the same rating id is replaced.
                    ratings.put(
                        rating.ratingId, TastingResultWithEventAndSampleTasting(
                            result,
                            tasting,
                            if (result.restricted) tastingResult.asEmpty() else tastingResult,
                            rating,
                            resultsResponse.leaderboard
                        )
                    )
                }
            }
        }

        // Re-sorted after every add so ratings from all events stay newest first; toMap keeps that
        // order. Ratings with a null createdAt sort last.
        ratings = ratings.toList().sortedByDescending { it.second.rating?.createdAt }.toMap().toMutableMap()

    }
}
