package com.norvonix.sampleox.domain.tastings.remote

import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.ratedIntensityValue

/**
 * value is always set from ratedIntensityValue, so the DTO's null default never applies here.
 */
fun RatedFlavor.toDto(): RatedFlavorDto {
    return RatedFlavorDto(
        flavorId = flavor.id,
        category = flavor.category.jsonId,
        flavor.custom,
        flavor.flavorMapId,
        flavor.name,
        value = ratedIntensityValue.toString()
    )
}
