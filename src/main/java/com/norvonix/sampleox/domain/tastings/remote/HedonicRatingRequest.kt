/*
 * One user's hedonic value and comment for a tasting, with no rated flavors.
 */
package com.norvonix.sampleox.domain.tastings.remote

import org.threeten.bp.Instant

class HedonicRatingRequest (
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val createdAt: Instant,
    val value: Int,
    val comment: String,
)
