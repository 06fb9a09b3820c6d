/*
 * Extension functions that read and write JSONObject values as Kotlin types: instants as ISO-8601
 * strings, optional numbers and booleans as nullables, and JsonEnum constants by their jsonId. The
 * opt variants return null or the fallback when the key is absent or holds JSON null, while the
 * get variants throw JSONException. Enum reads go through tryParseEnum, and putEnum writes the
 * same jsonId that tryParseEnum matches, so written values read back.
 */
package com.norvonix.sampleox.shared.json

import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

//region DATE AND TIME

fun JSONObject.optInstant(name: String, fallback: Instant?): Instant? =
    if (has (name) && !isNull (name)) getInstant (name) else fallback

fun JSONObject.getInstant(name: String): Instant {
    try {
        // The string must carry an explicit offset such as Z or +02:00; a string without one
        // raises DateTimeParseException, which is rethrown as JSONException.
        return Instant.from (DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse (getString (name)))
    } catch (ex: DateTimeParseException) {
        throw JSONException ("Invalid JSON instant format")
    }
}

/**
 * A null instant is passed to put, which in org.json removes any existing mapping for the key
 * instead of storing a value.
 */
fun JSONObject.putInstant(name: String, instant: Instant?): JSONObject =
        if (instant == null) put (name, null) else try {
            put (
                name,
                DateTimeFormatter.ISO_INSTANT.format (instant)
            )
        } catch (ex: DateTimeException) {
            throw JSONException ("Unable to convert Instant to json string")
        }

//endregion

//region NULLABLE VALUES AND ENUMS

fun JSONObject.optBooleanOrNull(name: String): Boolean? =
    if (has (name) && !isNull (name)) getBoolean (name)
    else null

fun JSONObject.optIntOrNull(name: String): Int? =
    if (has (name) && !isNull (name)) getInt (name)
    else null

fun JSONObject.optDoubleOrNull(name: String): Double? =
    if (has (name) && !isNull (name)) getDouble (name)
    else null

inline fun <reified T> JSONObject.optEnum(name: String, fallback: T): T where T : Enum<T>, T : JsonEnum =
    if (has (name) && !isNull (name)) tryParseEnum<T> (getString (name)) ?: fallback else fallback

inline fun <reified T> JSONObject.getEnum(name: String): T where T : Enum<T>, T : JsonEnum =
    getString (name).let { value ->
        tryParseEnum<T> (value) ?: throw JSONException ("Invalid JSON enum value ${T::class.java.name}.$value")
    }

/**
 * Unlike optEnum, a missing key still throws from getString; only an unrecognized string falls
 * back.
 */
inline fun <reified T> JSONObject.getEnum(name: String, fallback: T): T where T : Enum<T>, T : JsonEnum =
    tryParseEnum<T> (getString (name)) ?: fallback

inline fun <reified T> JSONObject.putEnum(name: String, value: T) : JSONObject where T : Enum<T>, T : JsonEnum = put (name, value.jsonId)

//endregion
