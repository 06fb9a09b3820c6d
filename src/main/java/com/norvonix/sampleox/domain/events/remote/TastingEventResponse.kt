/*
 * Holds a list of tasting events alongside a separate total count.
 */
package com.norvonix.sampleox.domain.events.remote

import com.norvonix.sampleox.domain.tastings.models.TastingEvent

class TastingEventResponse(
    val total: Int,
    val events: List<TastingEvent>
)
