/*
 * Bundles one tasting event with its tasting results. Palate score, product tasting score and
 * leaderboard default to null, so a response without them can still be constructed.
 */
package com.norvonix.sampleox.domain.events.remote

import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingResult

class TastingEventResultsResponse (
    val event: TastingEvent,
    val tastingResults: List<TastingResult>,
    val palateScore: PalateScore? = null,
    val productTastingScore: ProductTastingScore? = null,
    val leaderboard: LeaderboardResponse? = null
)
