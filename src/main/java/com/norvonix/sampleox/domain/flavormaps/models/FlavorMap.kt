/*
 * Holds one flavor map, an id-to-Flavor lookup, and resolves ids into Flavor objects. Unknown ids
 * are reported and answered with a placeholder flavor, custom aromas are built on the fly under
 * this map's id, and category queries read a cached grouping of top-level, unarchived flavors. The
 * companion supplies an empty null map and a two-flavor sample map.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import com.norvonix.sampleox.domain.flavormaps.models.colorscales.BeerBodyColors
import com.norvonix.sampleox.system.AnalyticsService
import com.quaveria.androidcommon.components.utility.GuidHelper
import org.threeten.bp.Instant

class FlavorMap(
    id: String,
    name: String,
    type: FlavorMapType,
    pickerType: FlavorPickerType,
    version: Int,
    createdAt: Instant,
    updatedAt: Instant,
    val flavorMap: Map<String, Flavor>, // Full map
    trainingFlavors: List<String>
) : FlavorMapInfo(id, name, type, pickerType, version, createdAt, updatedAt) {

    /**
     * Computed once on first access and cached afterwards.
     */
    val allFlavors by lazy { flavorMap.values.toList() }

    val allFlavorIds by lazy { flavorMap.values.map { it.id } }

    val allCurrentFlavors: List<Flavor> by lazy {
        flavorMap.values.filter { !it.archived }
    }

    /**
     * Ids with no entry in flavorMap are silently dropped, e.g. ids [a, x] with only a known give
     * one flavor; the result is sorted by name.
     */
    val trainingFlavors: List<Flavor> = trainingFlavors.mapNotNull { flavorMap.get(it) }.sortedBy { it.name }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // FLAVOR
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    fun get(flavorId: String, isCustom: Boolean = false, customName: String = ""): Flavor {
        return if (isCustom) {
            Flavor.createCustomAroma(flavorId, id, customName)
        } else {
            flavorMap.getOrElse(flavorId) {
                // Reports rather than throws; the caller gets a placeholder carrying the requested
                // id, so a returned Flavor does not prove the id exists.
                AnalyticsService().error("Error looking up flavor", IllegalArgumentException("Unknown flavor id. Map($id, $name) Flavor($flavorId)"))
                Flavor(flavorId, "Unknown Flavor", id)
            }
        }
    }

    /**
     * Child flavors, those with a non-null parent, are left out, so get(category) returns
     * top-level ones only.
     */
    private val categoryMap: Map<Flavor.Category, List<Flavor>> by lazy {
        allFlavors.filter { it.parent == null && !it.archived }.groupBy { it.category }
    }

    fun get(category: Flavor.Category): List<Flavor> {
        return categoryMap.getOrElse(category) { emptyList() }
    }

    fun createCustomAroma(flavorId: String?, flavorName: String): Flavor {
        // A null id gets a fresh GUID; trim drops leading and trailing characters up to and
        // including space, control characters too.
        return Flavor.createCustomAroma(flavorId ?: GuidHelper.newGuid(), id, flavorName.trim { it <= ' ' })
    }

    companion object {

        const val NULL_FLAVOR_MAP_ID = "NULL"
        const val SAMPLE_FLAVOR_MAP_ID = "OX_SAMPLE_MAP"

        private val SAMPLE_FLAVOR_MAP_FLAVORS = mapOf(
            "1" to Flavor("1", "Color", SAMPLE_FLAVOR_MAP_ID, Flavor.Category.VISUAL, Flavor.Level.PRIMARY, Flavor.DataType.COLOR_SCALE, true, false, BeerBodyColors.scale),
            "2" to Flavor("2", "Flavors", SAMPLE_FLAVOR_MAP_ID, Flavor.Category.AROMA, Flavor.Level.PRIMARY, Flavor.DataType.SINGLE, false, false, null)
        )

        val NULL_FLAVOR_MAP = FlavorMap(NULL_FLAVOR_MAP_ID, "No Flavor Map", FlavorMapType.UNKNOWN, FlavorPickerType.SIMPLE, 0, Instant.EPOCH, Instant.EPOCH, emptyMap(), emptyList())

        val SAMPLE_FLAVOR_MAP = FlavorMap(SAMPLE_FLAVOR_MAP_ID, "Ox Sample Map", FlavorMapType.UNKNOWN, FlavorPickerType.FULL, 1, Instant.EPOCH, Instant.EPOCH, SAMPLE_FLAVOR_MAP_FLAVORS, emptyList())
    }
}
