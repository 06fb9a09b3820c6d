package com.norvonix.sampleox.domain.tastings.remote

import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.ratedIntensityValue

/**
 * value is set from ratedIntensityValue, so flavors without a scale send null.
 */
fun RatedFlavor.toDto(): RatedFlavorDto {
    return RatedFlavorDto(
        flavorId = flavor.id,
        category = flavor.category.jsonId,
        flavor.custom,
        flavor.flavorMapId,
        flavor.name,
        value = ratedIntensityValue?.toString()
    )
}
