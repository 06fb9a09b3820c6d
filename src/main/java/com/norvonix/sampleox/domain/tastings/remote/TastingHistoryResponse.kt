package com.norvonix.sampleox.domain.tastings.remote

import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.tastings.models.TastingEvent

/**
 * Response payload from a GET FETCH tasting history
 */
class TastingHistoryResponse (
    val total: Int,
    val tastings: List<TastingRatingReference>,
    val events: List<TastingEvent>,
    val palateScore: PalateScore?
)
