/*
 * Uploads a batch of tasting ratings through the repository and reports the outcome as Resource2
 * values emitted on a LiveData scope. It checks connectivity first, then splits the ratings by
 * TastingType into hedonic, description and combo lists and uploads each non-empty list in that
 * fixed order. The first failed upload emits an error and returns, so later groups are not sent,
 * and success is emitted only after every non-empty group has uploaded.
 */
package com.norvonix.sampleox.domain.tastings.database

import androidx.lifecycle.LiveDataScope

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.system.Resource2

internal suspend fun LiveDataScope<Resource2<Unit>>.uploadRatingsBlock(ratings: List<TastingRating>, repository: TastingRepository) {
    if (!SampleOxApp.hasNetworkConnection) {
        this.emit(Resource2.error("No network connection, unable to save panel", null))
        return
    }

    // Ratings of any other type are dropped, and each cast relies on the type tag matching the
    // concrete class, otherwise it throws ClassCastException.
    val hedonicResults: List<HedonicRating> = ratings.filter { it.type == TastingType.HEDONIC }.map { it as HedonicRating }
    val descResults: List<DescribeRating> = ratings.filter { it.type == TastingType.DESCRIPTION }.map { it as DescribeRating }
    val comboResults: List<ComboRating> = ratings.filter { it.type == TastingType.COMBO }.map { it as ComboRating }


    if (hedonicResults.isNotEmpty()) {
        if (!repository.uploadHedonicRatings(hedonicResults)) {
            emit(Resource2.error("Error uploading hedonic ratings.", null))
            return
        }
    }

    if (descResults.isNotEmpty()) {
        if (!repository.uploadDescribeRatings(descResults)) {
            emit(Resource2.error("Error uploading description ratings.", null))
            return
        }
    }

    if (comboResults.isNotEmpty()) {
        if (!repository.uploadComboRatings(comboResults)) {
            emit(Resource2.error("Error uploading combo ratings.", null))
            return
        }
    }

    this.emit(Resource2.success(null))
}
