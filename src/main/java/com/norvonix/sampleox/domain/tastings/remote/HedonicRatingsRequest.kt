package com.norvonix.sampleox.domain.tastings.remote

/**
 * Post request body for hedonic ratings
 */
class HedonicRatingsRequest (
    val ratings: List<HedonicRatingRequest>
)
