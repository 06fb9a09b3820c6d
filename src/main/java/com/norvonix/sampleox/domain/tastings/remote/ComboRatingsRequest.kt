package com.norvonix.sampleox.domain.tastings.remote

/**
 * Post request body for combined ratings
 */
class ComboRatingsRequest(
    val ratings: List<ComboRatingRequest>
)
