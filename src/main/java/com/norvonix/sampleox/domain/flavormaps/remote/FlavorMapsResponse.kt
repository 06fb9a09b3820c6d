/*
 * Response body that holds a list of flavor maps and a list of map ids to remove.
 */
package com.norvonix.sampleox.domain.flavormaps.remote

import androidx.annotation.Keep
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap

@Keep
class FlavorMapsResponse(
        val flavorMaps: List<FlavorMap>,
        val mapIdsToRemove: List<String>
)
