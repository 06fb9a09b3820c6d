/*
 * Converts flavor map JSON into domain objects and back. parseFlavorMap parses the top-level
 * flavors through the recursive parseFlavor, flattens the whole tree into a map keyed by id, and
 * then fills each flavor's related list from the associations array before building the FlavorMap.
 * parseFlavorScale decodes a flavor's scale from the string in its data.value, and
 * encodeFlavorScale writes it back in the same comma-and-pipe form. encodeSyncRequest builds a
 * request that lists the id and version of each known map. A missing required key or an element of
 * the wrong type raises JSONException through getString and the array and enumOrThrow helpers.
 */
package com.norvonix.sampleox.api.converters.json

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapInfo
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapType
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import com.norvonix.sampleox.domain.flavormaps.models.colorscales.BeerBodyColors
import com.norvonix.sampleox.domain.flavormaps.models.colorscales.BeerFoamColors
import com.norvonix.sampleox.domain.flavormaps.models.colorscales.MaltBodyColors
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.Scale
import com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale
import com.norvonix.sampleox.shared.json.JsonEnum
import com.norvonix.sampleox.shared.json.getInstant
import com.norvonix.sampleox.system.AnalyticsService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonFlavorMaps {
    @Throws(JSONException::class)
    fun parseFlavorMap(json: JSONObject): FlavorMap {
        val flavorMapId = json.getString("id")

        val flavors = json.array<JSONObject>("flavors")
            .map { parseFlavor(it, flavorMapId) }

        // Holds every flavor at any depth, keyed by id, so that associations can point at nested
        // flavors. If two flavors share an id, associateBy keeps the later one.
        val flavorMap = flavors
            .flatMap { it.allDescendants + it }
            .associateBy { it.id }

        json.array<JSONObject>("associations")
            .flatMap { associationJson ->
                val id = associationJson.getString("flavorId")
                // An associated id that is not in the map becomes null here and is dropped by
                // filterNotNull below. A flavorId that is not in the map is skipped by the safe
                // call. Several association entries with the same flavorId are merged by groupBy
                // into one list.
                associationJson.array<String>("associatedFlavorIds").map { id to flavorMap[it] }
            }
            .groupBy({ it.first }, { it.second })
            .forEach { (id, list) ->
                flavorMap[id]?.related = list.filterNotNull()
            }

        return FlavorMap(
            id = json.getString("id"),
            name = json.getString("name"),
            type = json.takeIf { it.has("type") && !it.isNull("type") }?.getString("type")?.let { type ->
                FlavorMapType.values().find { it.jsonId == type }
            } ?: FlavorMapType.UNKNOWN,
            pickerType = enumOrThrow(json, "pickerType"),
            version = json.getInt("version"),
            createdAt = json.getInstant("createdAt"),
            updatedAt = json.getInstant("updatedAt"),
            flavorMap = flavorMap,
            trainingFlavors = FlavorMapService.getInstance(SampleOxApp.application).getTrainingFlavors(flavorMapId)
        )
    }

    @Throws(JSONException::class)
    private fun parseFlavor(json: JSONObject, flavorMapId: String): Flavor {
        val jsonData = json.getJSONObject("data")

        val dataType = enumOrThrow<Flavor.DataType>(jsonData, "type")
        return Flavor(
            id = json.getString("id"),
            name = json.getString("name"),
            flavorMapId = flavorMapId,
            category = enumOrThrow(json, "category"),
            level = enumOrThrow(json, "level"),
            dataType = dataType,
            required = json.getBoolean("required"),
            archived = json.getBoolean("archived"),
            scale = parseFlavorScale(dataType, jsonData.optString("value", null)),
            allChildren = json.array<JSONObject>("children")
                .map { parseFlavor(it, flavorMapId) }
        )
    }

    @Throws(JSONException::class)
    fun parseFlavorScale(dataType: Flavor.DataType, dataField: String?): Scale? = when (dataType) {
        Flavor.DataType.NONE -> null
        Flavor.DataType.SINGLE -> null
        Flavor.DataType.STRING_SCALE -> {
            // Items are separated by ',' and an optional truth value follows a '|'
            val allItems = dataField?.split(",", "|") ?: emptyList()
            val truth = when {
                dataField?.contains("|") != true -> null
                else -> allItems.last()
            }
            val items = allItems.subList(0, allItems.size - if (truth == null) 0 else 1)
            StringScale(
                mValues = items.toList(),
                mNullable = truth
            )
        }
        // This branch needs a non-null value: null fails on the !! with NullPointerException, and
        // an unknown id throws IllegalArgumentException rather than JSONException.
        Flavor.DataType.COLOR_SCALE -> when(
            dataField!!.let { value ->
                BeerColorScale.BeerColorScaleType.values().find { it.jsonId == value }
                    ?: throw IllegalArgumentException(
                        "[$value] is not a recognized enum value for ${BeerColorScale.BeerColorScaleType::class.java.name}"
                    )
            }
        ) {
            BeerColorScale.BeerColorScaleType.BEER_BODY -> BeerBodyColors.scale
            BeerColorScale.BeerColorScaleType.BEER_FOAM -> BeerFoamColors.scale
            BeerColorScale.BeerColorScaleType.MALT_BODY -> MaltBodyColors.scale
        }
    }

    /**
     * Reverses parseFlavorScale. A StringScale writes the values at indexes 0..maximumIndex joined
     * by ','. The value at index -1 is appended after a '|' only when it is non-empty, so items
     * a,b with "x" encode to "a,b|x".
     */
    fun encodeFlavorScale(flavor: Flavor): String? = when(val scale = flavor.scale) {
        is BeerColorScale -> scale.beerColorScaleType.jsonId
        is StringScale -> (0..scale.maximumIndex).joinToString(
            separator = ",",
            postfix = scale.getValue(-1).value.takeIf { it.isNotEmpty() }?.let { "|$it" } ?: "",
        ) { scale.getValue(it).value }
        else -> null
    }

    /**
     * Reports any JSONException to AnalyticsService and returns null. On success the try yields
     * root, because put returns the same object.
     */
    fun encodeSyncRequest(currentFlavorMaps: List<FlavorMapInfo>): JSONObject? {
        val root = JSONObject()
        return try {
            val flavorMaps = JSONArray()
            for (map in currentFlavorMaps) {
                flavorMaps.put(
                    JSONObject()
                        .put("id", map.id)
                        .put("version", map.version)
                )
            }
            root.put("flavorMaps", flavorMaps)
        } catch (e: JSONException) {
            AnalyticsService().error("Error encoding flavor map sync request", e)
            null
        }
    }

    // Reads an array whose elements must all be of type T
    @Throws(JSONException::class)
    private inline fun <reified T> JSONObject.array(name: String): List<T> {
        val jsonArray = getJSONArray(name)
        return (0 until jsonArray.length()).map { i ->
            val value = jsonArray.get(i)
            // Elements are cast, not converted. A number inside an array read as String throws
            // JSONException instead of becoming text.
            value as? T ?: throw JSONException(
                "Type ${value.javaClass.name} at $i cannot be converted to ${T::class.java.name}"
            )
        }
    }

    // Looks up the enum constant whose jsonId matches the string at the given key
    @Throws(JSONException::class)
    private inline fun <reified T> enumOrThrow(json: JSONObject, name: String): T where T : Enum<T>, T : JsonEnum {
        val value = json.getString(name)
        // Matches on jsonId, not on the constant name. No match throws JSONException naming the
        // enum class and the value.
        return enumValues<T>().find { it.jsonId == value }
            ?: throw JSONException("Invalid JSON enum value ${T::class.java.name}.$value")
    }
}
