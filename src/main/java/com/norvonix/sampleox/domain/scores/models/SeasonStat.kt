/*
 * Plain holder of season totals and per-product stats; unlike its siblings, it is not parcelable.
 */
package com.norvonix.sampleox.domain.scores.models

class SeasonStat(
    val ratingCount: Int,
    val flavorsDiscoveredCount: Int,
    val totalExperience: Int,
    val tastingHistoryCount: Int,
    val totalBadges: Int,
    val products: List<ProductStats>
)
