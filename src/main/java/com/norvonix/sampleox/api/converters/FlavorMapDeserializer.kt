/*
 * Lets Gson hand flavor map JSON to the org.json-based parser: the Gson element is written back to
 * text, reparsed as a JSONObject and passed to JsonFlavorMaps.parseFlavorMap, whose result is
 * returned unchanged.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.JsonFlavorMaps
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONObject
import java.lang.reflect.Type

object FlavorMapDeserializer : JsonDeserializer<FlavorMap> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): FlavorMap {
        return JsonFlavorMaps.parseFlavorMap(
            JSONObject(json.toString())
        )

    }
}
