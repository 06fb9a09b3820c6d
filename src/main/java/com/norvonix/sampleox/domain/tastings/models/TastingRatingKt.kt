/*
 * Answers shared questions about any TastingRating by checking its runtime type and delegating to
 * the matching concrete rating.
 */
@file:JvmName("TastingRatingKt")

package com.norvonix.sampleox.domain.tastings.models

import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.ratingPreference

val TastingRating.isDirty: Boolean
    get() {
        // Only hedonic, combo and describe ratings have a dirty state. Any other implementation
        // throws IllegalStateException.
        return when (this) {
            is HedonicRating -> this.isDirty
            is ComboRating -> this.isDirty()
            is DescribeRating -> this.isDirty()
            else -> throw IllegalStateException("isDirty not applicable for this rating type")
        }
    }

/**
 * Any rating other than hedonic or combo reports NOT_APPLICABLE instead of throwing.
 */
val TastingRating.ratingPreference: RatingPreference
    get() = when (this) {
        is HedonicRating -> this.ratingPreference
        is ComboRating -> this.hedonicRating.ratingPreference // hedonic rating determines rating preference for combo tastings
        else -> RatingPreference.NOT_APPLICABLE
    }
