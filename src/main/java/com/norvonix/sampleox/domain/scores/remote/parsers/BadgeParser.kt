/*
 * Builds Badge objects from JSON: one object becomes one Badge, and an array becomes a list. The
 * type and title keys are required, and getString throws JSONException when either is missing.
 * Subtitle and image fall back to optString's default.
 */
package com.norvonix.sampleox.domain.scores.remote.parsers

import com.norvonix.sampleox.domain.scores.models.Badge
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BadgeParser {

    @Throws(JSONException::class)
    fun loadFromJson(json: JSONObject): Badge {
        return Badge(
                json.getString("type"),
                json.getString("title"),
                json.optString("subtitle"),
                json.optString("image")
        )
    }

    @Throws(JSONException::class)
    fun loadFromJsonArray(json: JSONArray?): List<Badge> {
        // A null array yields an empty list rather than an error. A non-object element aborts the
        // whole parse with a JSONException that names its index, for example "at 2".
        return json?.let { array ->
            // every element must be a JSON object
            (0 until array.length()).map { i ->
                val item = array.get(i)
                if (item !is JSONObject) {
                    throw JSONException("Type " + item.javaClass.name + " at " + i + " cannot be converted to "
                            + JSONObject::class.java.name)
                }
                item
            }.map(::loadFromJson)
        } ?: emptyList()
    }

}
