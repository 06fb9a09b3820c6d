package com.norvonix.sampleox.domain.tastings.remote

/**
 * Histories count of user's ratings if they have any
 */
class TastingHistoryCount (
    val count: Int
)
