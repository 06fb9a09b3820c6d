/*
 * Derives a like or dislike category from a hedonic rating's intensity index, and maps the rating
 * onto the remote request model.
 */
@file:JvmName("HedonicRatingKt")

package com.norvonix.sampleox.domain.tastings.models.hedonic

import com.norvonix.sampleox.domain.tastings.models.RatingPreference
import com.norvonix.sampleox.domain.tastings.remote.HedonicRatingRequest

val HedonicRating.ratingPreference: RatingPreference
    get() {
        return if (this.intensity.isNull) RatingPreference.UNRATED
        else {
            // On a scale indexed 0 to 8, indices 6–8 are negative, 0–2 are positive and 3–5 are
            // neutral. On a scale with fewer than six indices the ranges overlap, and the negative
            // branch is checked first.
            when (this.intensity.index) {
                in (scale.maximumIndex - 2)..scale.maximumIndex -> RatingPreference.NEGATIVE
                in scale.minimumIndex..(scale.minimumIndex + 2) -> RatingPreference.POSITIVE
                else -> RatingPreference.NEUTRAL
            }
        }
    }
/**
 * The taster's id is sent as userId, and the intensity is sent as its index.
 */
fun HedonicRating.toRatingRequest() = HedonicRatingRequest(
    ratingId = this.ratingId,
    tastingId = this.tastingId,
    userId = this.taster.id,
    createdAt = this.createdAt,
    value = this.intensity.index,
    comment = this.comment)
