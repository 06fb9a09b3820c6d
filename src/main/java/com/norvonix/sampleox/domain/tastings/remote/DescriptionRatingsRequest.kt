package com.norvonix.sampleox.domain.tastings.remote

/**
 * Post request body for description ratings
 */
class DescriptionRatingsRequest (
    val ratings: List<DescriptionRatingRequest>
)
