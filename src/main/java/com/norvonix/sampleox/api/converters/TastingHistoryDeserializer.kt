/*
 * Turns a tasting-history JSON payload into a TastingHistoryResponse by re-reading the Gson
 * element with org.json. It walks the "events" array twice: first to collect every tasting's
 * flavor map id and version and hand them to FlavorMapService, then to parse each event. The sync
 * must finish before the events are parsed. Between the two passes it builds rating references
 * from "tastings", then reads "total" and "palateScore".
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.extractFlavorMapsFromEvent
import com.norvonix.sampleox.api.converters.json.parsePalateScore
import com.norvonix.sampleox.api.converters.json.parseTastingEvent
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryResponse
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object TastingHistoryDeserializer : JsonDeserializer<TastingHistoryResponse> {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TastingHistoryResponse {
        // A null element becomes the text "null", which JSONObject rejects with a JSONException,
        // so the method never returns a response for null input.
        val jsonObj = JSONObject(jsonElement.toString())

        // Flavor maps must be synced before the events are parsed, so collect them
        // from the tastings of every event and populate the flavor map service first
        val flavorMapEventsArray: JSONArray = jsonObj.getJSONArray("events")
        val flavorMapEventsLength = flavorMapEventsArray.length()
        val flavorMapEvents = ArrayList<JSONObject>(flavorMapEventsLength)
        for (i in 0 until flavorMapEventsLength) {
            val item = flavorMapEventsArray.get(i)
            // A non-object entry aborts the whole deserialization instead of being skipped.
            if (item !is JSONObject) {
                throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
            }
            flavorMapEvents.add(item)
        }
        // For example, two events whose tastings carry ("m1", 2) and ("m1", 2) give a list with
        // that pair twice, because nothing here removes duplicates. Events whose tastings have no
        // flavor map id add nothing, so the list may be empty.
        flavorMapEvents.flatMap {
            extractFlavorMapsFromEvent(it)
        }.let { flavorMaps ->
            FlavorMapService.getInstance().syncFlavorMapsBlocking(flavorMaps)
        }

        // Data looks like so:
        // {
        //    events: [{"event data"}, {"event data"}],
        //    tastings: [{"ratingId": "rating id", "tastingId": "tasting id", "eventId": "event id"}]
        //    total: total, palateScore: score
        // }.
        val tastingsArray: JSONArray = jsonObj.optJSONArray("tastings") ?: JSONArray()
        val tastingsLength = tastingsArray.length()
        val tastingObjects = ArrayList<JSONObject>(tastingsLength)
        for (i in 0 until tastingsLength) {
            val item = tastingsArray.get(i)
            if (item !is JSONObject) {
                throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
            }
            tastingObjects.add(item)
        }
        val tastingRatings = tastingObjects.map { jsonObject ->
            TastingRatingReference.CREATOR.run {
                // getString throws if any of the three ids is absent, so every tasting entry must
                // carry all of them.
                TastingRatingReference(
                    jsonObject.getString("ratingId"),
                    jsonObject.getString("tastingId"),
                    jsonObject.getString("eventId")
                )
            }
        }

        // The "events" array was already proven present and an array by getJSONArray above, so
        // this lookup finds it.
        val eventsArray: JSONArray = jsonObj.optJSONArray("events")
        val eventsLength = eventsArray.length()
        val eventObjects = ArrayList<JSONObject>(eventsLength)
        for (i in 0 until eventsLength) {
            val item = eventsArray.get(i)
            if (item !is JSONObject) {
                throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
            }
            eventObjects.add(item)
        }
        val events = eventObjects.map(::parseTastingEvent)
        // getInt makes "total" required. An absent "palateScore" is passed on as null.
        val total = jsonObj.getInt("total")
        val score = parsePalateScore(jsonObj.optJSONObject("palateScore"))

        return TastingHistoryResponse(total, tastingRatings, events, score)
    }
}
