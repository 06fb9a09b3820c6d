package com.norvonix.sampleox.shared.json

import org.json.JSONArray
import org.json.JSONException

/**
 * Converts this array to a List<T>.
 *
 * @return A list of length [this.length()] with elements of the parameterized type.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T>
/**
 * Any element whose runtime class is not T, including JSONObject.NULL, throws JSONException naming
 * its index.
 */
JSONArray.toList(): List<T> =
    List<T>(length()) {
        get(it)
            .let { item ->
                (item as? T) ?: throw JSONException(
                    "Type ${item.javaClass.name} at $it cannot be converted to ${T::class.java.name}"
                )
            }
    }
