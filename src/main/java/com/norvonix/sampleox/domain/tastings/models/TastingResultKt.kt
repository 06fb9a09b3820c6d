/*
 * Helpers over tasting results. They reduce a result to an empty one that keeps the same ids and
 * type, attach a rated flavor to a description result item, and read the product score from the
 * result types that carry one.
 */
@file:JvmName("TastingResultKt")

package com.norvonix.sampleox.domain.tastings.models

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor

fun TastingResult.asEmpty(): EmptyResults {
    return EmptyResults(
        this.ratingId,
        this.tastingId,
        this.type
    )
}

fun DescriptionResultItem.populateWithFlavor(flavor: Flavor?): DescriptionResultItemWithRatedFlavor? {
    // A null flavor yields null. Inside run, this means the flavor, so the labelled this is needed
    // to reach the item.
    return flavor?.run {
        DescriptionResultItemWithRatedFlavor(
            ratedFlavor = RatedFlavor.createRatedFlavor(this),
            resultItem = this@populateWithFlavor
        )
    }
}

fun TastingResult.getProductTastingScore(): ProductTastingScore? {
    // Only description and combo results carry a score, and every other result gives null.
    return when (this) {
        is DescriptionResult -> this.productTastingScore
        is ComboResults -> this.productTastingScore
        else -> null
    }
}
