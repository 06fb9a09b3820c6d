/*
 * Builds a TastingEventResultsResponse from one response object, in which the event and
 * tastingResults are required while productScore, palateScore and leaderboard are optional. After
 * the Gson element is reparsed as an org.json JSONObject, each part is handed to its own parser
 * from the json helpers.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.parseLeaderboard
import com.norvonix.sampleox.api.converters.json.parsePalateScore
import com.norvonix.sampleox.api.converters.json.parseProductScore
import com.norvonix.sampleox.api.converters.json.parseTastingEvent
import com.norvonix.sampleox.api.converters.json.parseTastingEventResult
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object TastingEventResultsDeserializer : JsonDeserializer<TastingEventResultsResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): TastingEventResultsResponse {
        return JSONObject(json.toString()).run {
            // optJSONObject yields null for a missing key, and that null is passed straight on, so
            // parseProductScore, parsePalateScore and the parseLeaderboard extension all accept a
            // null input and decide the result themselves.
            TastingEventResultsResponse(
                event = parseTastingEvent(getJSONObject("event")),
                tastingResults = getJSONArray("tastingResults").toList().map { tasting ->
                    parseTastingEventResult(tasting)
                },
                productTastingScore = parseProductScore(optJSONObject("productScore")),
                palateScore = parsePalateScore(optJSONObject("palateScore")),
                leaderboard = optJSONObject("leaderboard").parseLeaderboard()
            )
        }
    }

    /** Reads every element as a JSONObject, failing on any element of another type. */
    private fun JSONArray.toList(): List<JSONObject> =
        List(length()) { index ->
            val item = get(index)
            // Any non-object element in tastingResults stops the whole parse here, naming its
            // index and class.
            item as? JSONObject ?: throw JSONException(
                "Type ${item.javaClass.name} at $index cannot be converted to ${JSONObject::class.java.name}"
            )
        }
}
