/*
 * Maps a combo rating onto the remote request using its ids, taster id, creation time, hedonic
 * intensity index and comment, and the description's rated flavors converted to DTOs.
 */
@file:JvmName("ComboRatingKt")

package com.norvonix.sampleox.domain.tastings.models.combo

import com.norvonix.sampleox.domain.tastings.models.description.getAllRatedFlavors
import com.norvonix.sampleox.domain.tastings.remote.ComboRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.toDto

fun ComboRating.toRatingRequest() : ComboRatingRequest {
	return ComboRatingRequest(
		ratingId, tastingId, taster.id, createdAt, hedonicRating.intensity.index, hedonicRating.comment, describeRating.getAllRatedFlavors().map { it.toDto() },
	)
}
