/*
 * Builds ProductStyleResults from a response object that holds a scores array, an events array and
 * a brandPropertyKey. The Gson element is reparsed as an org.json JSONObject. Each score object is
 * then mapped to a ProductScore with the shared json parsing helpers and BadgeParser, and each
 * event goes through parseTastingEvent. Required fields are read with get*, which throw
 * JSONException when absent, while optional ones use opt*.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.parseProductProperties
import com.norvonix.sampleox.api.converters.json.parseScore
import com.norvonix.sampleox.api.converters.json.parseTastingEvent
import com.norvonix.sampleox.api.converters.json.parseTastings
import com.norvonix.sampleox.domain.scores.models.ExperienceLevel
import com.norvonix.sampleox.domain.scores.models.FlavorCounts
import com.norvonix.sampleox.domain.scores.models.ProductScore
import com.norvonix.sampleox.domain.scores.models.ProductStyleResults
import com.norvonix.sampleox.domain.scores.remote.parsers.BadgeParser
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object PalateScoreDeserializer : JsonDeserializer<ProductStyleResults> {

    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ProductStyleResults {
        val json = JSONObject(jsonElement.toString())

        // Keys read with getInt or getJSONObject inside a score must be present. level falls back
        // to optInt's default of 0 when missing, and flavorCounts, tastings and badgesReceived may
        // be absent and arrive as null.
        return ProductStyleResults(
            scores = json.getJSONArray("scores")
                .toList()
                .map { obj ->
                    ProductScore(
                        productProperty = (obj.getJSONObject("productProperty")
                            .let(::parseProductProperties)),
                        samplesTastedCount = (obj.getInt("samplesTastedCount")),
                        flavorsDiscoveredCount = (obj.getInt("flavorsDiscoveredCount")),
                        score = (parseScore(obj.getJSONObject("score"))),
                        maxScore = (parseScore(obj.getJSONObject("maxScore"))),
                        flavorsCount = obj.optJSONArray("flavorCounts")
                            .parseFlavorsCount(),
                        tastings = obj.optJSONArray("tastings")
                            .let { parseTastings(it) },
                        level = ExperienceLevel.from(obj.optInt("level")),
                        badgesReceived = BadgeParser.loadFromJsonArray(obj.optJSONArray("badgesReceived"))
                    )
                },
            events = json.getJSONArray("events")
                .toList()
                .map { event ->
                    parseTastingEvent(event)
                },
            brandPropertyKey = (json.getString("brandPropertyKey"))
        )
    }

    private fun JSONArray?.parseFlavorsCount() : List<FlavorCounts> {
        // A missing flavorCounts array yields an empty list; inside each entry flavorId, timesSeen
        // and timesCorrect are required while flavorName is optional.
        return this?.toList()?.map { flavor ->
            FlavorCounts(
                flavorId = flavor.getString("flavorId"),
                flavorName = flavor.optString("flavorName"),
                timesSeen = flavor.getInt("timesSeen"),
                timesCorrect = flavor.getInt("timesCorrect"),
            )
        } ?: emptyList()
    }

    /** Reads every element as a JSONObject, failing on any element of another type. */
    private fun JSONArray.toList(): List<JSONObject> =
        List(length()) { index ->
            val item = get(index)
            // For example, the array [{...}, 5] throws at index 1 naming java.lang.Integer, and a
            // JSON null element fails the same way because it is not a JSONObject.
            item as? JSONObject ?: throw JSONException(
                "Type ${item.javaClass.name} at $index cannot be converted to ${JSONObject::class.java.name}"
            )
        }

}
