/*
 * Parses a leaderboard JSON object into a LeaderboardResponse, with one UserScoreResponse per
 * element of its scores array. A null receiver yields null, while a missing scores array, user,
 * id, score or rank raises JSONException.
 */
package com.norvonix.sampleox.api.converters.json

import com.norvonix.sampleox.domain.events.remote.LeaderboardResponse
import com.norvonix.sampleox.domain.events.remote.UserScoreEntry
import com.norvonix.sampleox.domain.events.remote.UserScoreResponse
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONObject?.parseLeaderboard(): LeaderboardResponse? {
    if (this == null) {
        return null
    } else {

        val scores = array<JSONObject>("scores").map {
            UserScoreResponse(
                user = it.getJSONObject("user").let {
                    // Only id is required. A missing email or name becomes an empty string through
                    // optString, and a missing isAnonymous becomes false.
                    UserScoreEntry(
                        id = it.getString("id"),
                        email = it.optString("email"),
                        name = it.optString("name"),
                        isAnonymous = it.optBoolean("isAnonymous", false)
                    )
                },
                score = it.getDouble("score"),
                rank = it.getInt("rank")
            )
        }
        return LeaderboardResponse(
            scores = scores
        )
    }
}

// Reads an array whose elements must all be of type T
@Throws(JSONException::class)
private inline fun <reified T> JSONObject.array(name: String): List<T> {
    val jsonArray = getJSONArray(name)
    return (0 until jsonArray.length()).map { i ->
        val value = jsonArray.get(i)
        // Any element that is not a T, such as a string inside scores, throws instead of being
        // skipped.
        value as? T ?: throw JSONException(
            "Type ${value.javaClass.name} at $i cannot be converted to ${T::class.java.name}"
        )
    }
}
