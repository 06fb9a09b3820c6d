package com.norvonix.sampleox.ui.results

import com.norvonix.sampleox.domain.events.remote.LeaderboardResponse
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingResult

/**
 * Groups a [TastingResult] and the [SampleTasting] to which it belongs with the [SampleTasting]'s
 * parent [TastingEvent]. This relationship is used for display
 *
 * @property event The [TastingEvent] to which the associated [tasting] belongs
 * @property tasting The [SampleTasting] to which the associated [tastingResult] belongs
 * @property tastingResult The [TastingResult], itself crated/associated with a [TastingRating]
 * @property rating An optional accompanying rating
 * @property leaderboard The full event leaderboard, if any
 */
class TastingResultWithEventAndSampleTasting(
        val event: TastingEvent,
        val tasting: SampleTasting,
        val tastingResult: TastingResult?,
        val rating: TastingRating?,
        val leaderboard: LeaderboardResponse? = null,
)
