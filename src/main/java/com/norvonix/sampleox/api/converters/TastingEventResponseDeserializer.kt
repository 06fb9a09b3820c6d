/*
 * Builds a TastingEventResponse from a total count and an events array. As a side effect, it syncs
 * the flavor maps found inside those events through FlavorMapService before the events themselves
 * are parsed.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.extractFlavorMapsFromEvent
import com.norvonix.sampleox.api.converters.json.parseTastingEvent
import com.norvonix.sampleox.domain.events.remote.TastingEventResponse
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object TastingEventResponseDeserializer : JsonDeserializer<TastingEventResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): TastingEventResponse {
        return JSONObject(json.toString()).run{
            // The first also gathers flavor maps from every event and passes them to
            // syncFlavorMapsBlocking inline, so deserialization waits for that call, and then it
            // returns the original list for parsing. The sync runs even for an empty events array,
            // with an empty list, and it has already happened if a later event fails to parse.
            TastingEventResponse(
                total = getInt("total"),
                events = getJSONArray("events")
                    .toList()
                    .also { tastings ->
                        tastings.flatMap { tasting -> extractFlavorMapsFromEvent(tasting) }
                            .also { flavorMaps ->
                                FlavorMapService.getInstance().syncFlavorMapsBlocking(flavorMaps)
                            }
                    }.map { tasting ->
                        parseTastingEvent(tasting)
                    }
            )
        }
    }

    /** Reads every element as a JSONObject, failing on any element of another type. */
    private fun JSONArray.toList(): List<JSONObject> =
        List(length()) { index ->
            val item = get(index)
            item as? JSONObject ?: throw JSONException(
                "Type ${item.javaClass.name} at $index cannot be converted to ${JSONObject::class.java.name}"
            )
        }
}
