package com.norvonix.sampleox.domain.tastings.models.description

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.remote.DescriptionRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.toDto

fun DescribeRating.toRatingRequest(): DescriptionRatingRequest {
    return DescriptionRatingRequest(
        ratingId = this.ratingId,
        tastingId = this.tastingId,
        tasterId = this.taster.id,
        createdAt = this.createdAt,
        ratedFlavors = this.getAllRatedFlavors().map { it.toDto() }
    )
}

/**
 * Joins the four lists in the order visual, aroma, taste, mouthfeel. It drops string-scale and
 * colour-scale flavors whose intensity isNull(). Every other RatedFlavor type is kept.
 */
fun DescribeRating.getAllRatedFlavors(): List<RatedFlavor> {
    return this.visuals
        .plus(this.aromas)
        .plus(this.tastes)
        .plus(this.mouthfeels)
        .filter {
            when (it) {
                is RatedFlavorStringScale -> !it.intensity.isNull()
                is RatedFlavorColorScale -> !it.intensity.isNull()
                else -> true
            }
        }
}

/**
 * Returns the rating's own list, so callers' changes alter this rating. OVERALL gets a new empty
 * list each call, and any change to it is lost.
 */
fun DescribeRating.ratedFlavors(category: Flavor.Category) : MutableList<RatedFlavor> {
    return when (category) {
        Flavor.Category.VISUAL -> this.visuals
        Flavor.Category.AROMA -> this.aromas
        Flavor.Category.TASTE -> this.tastes
        Flavor.Category.MOUTHFEEL -> this.mouthfeels
        Flavor.Category.OVERALL -> mutableListOf()
    }
}

fun DescribeRating.hasRatedFlavor(flavor: Flavor): Boolean {
    return this.ratedFlavors(flavor.category).any { it.flavor == flavor }
}

fun DescribeRating.addRatedFlavor(flavor: Flavor) {
    when (flavor.category) {
        Flavor.Category.VISUAL -> this.visuals.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.AROMA -> this.aromas.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.TASTE -> this.tastes.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.MOUTHFEEL -> this.mouthfeels.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.OVERALL -> {}
    }
}

/**
 * Removes the first stored element equal to a newly created RatedFlavor for this flavor. Nothing
 * happens if no element is equal.
 */
fun DescribeRating.removeRatedFlavor(flavor: Flavor) {
    when (flavor.category) {
        Flavor.Category.VISUAL -> this.visuals.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.AROMA -> this.aromas.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.TASTE -> this.tastes.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.MOUTHFEEL -> this.mouthfeels.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.OVERALL -> {}
    }
}

fun DescribeRating.replaceRatedFlavor(ratedFlavor: RatedFlavor) : DescribeRating {
    // Only the first entry with the same flavor is replaced. If there is none, the rating is
    // unchanged. Returns this same instance, not a copy.
    val index = this.ratedFlavors(ratedFlavor.flavor.category).indexOfFirst { it.flavor == ratedFlavor.flavor }
    if (index > -1) {
        this.ratedFlavors(ratedFlavor.flavor.category)[index] = ratedFlavor
    }

    return this
}

/**
 * Clearing then adding replaces the category's entries wholesale. For OVERALL, both calls hit
 * separate throwaway lists, so nothing changes.
 */
fun DescribeRating.updateRatedFlavors(ratedFlavorCollection: RatedFlavorCollection) : DescribeRating {
    this.ratedFlavors(ratedFlavorCollection.category).clear()
    this.ratedFlavors(ratedFlavorCollection.category).addAll(ratedFlavorCollection.ratedFlavors)

    return this
}
