/*
 * Carries one combined rating: hedonic score, comment and rated flavors for one user's tasting.
 */
package com.norvonix.sampleox.domain.tastings.remote

import org.threeten.bp.Instant

class ComboRatingRequest (
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val createdAt: Instant,
    val hedonicValue: Int,
    val comment: String,
    val ratedFlavors: List<RatedFlavorDto>
)
