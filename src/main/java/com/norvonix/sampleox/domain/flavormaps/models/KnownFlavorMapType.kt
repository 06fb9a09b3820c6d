/*
 * Flavor map ids that get special handling; the beer id doubles as the training map id.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import com.norvonix.sampleox.shared.json.JsonEnum

enum class KnownFlavorMapType(override val jsonId: String) : JsonEnum {
    BEER("beer"),
    MALT("malt"),
    SPECIALTY_MALT("specialtymalt"),
    HOPS("hops");

    companion object {
        fun getFlavorMapIdForTraining() = BEER.jsonId
    }
}
