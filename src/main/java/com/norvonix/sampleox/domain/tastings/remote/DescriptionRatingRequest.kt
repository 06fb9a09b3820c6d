/*
 * One user's rated flavors for a tasting, with no hedonic value or comment.
 */
package com.norvonix.sampleox.domain.tastings.remote

import org.threeten.bp.Instant

class DescriptionRatingRequest(
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val createdAt: Instant,
    val ratedFlavors: List<RatedFlavorDto>
)
