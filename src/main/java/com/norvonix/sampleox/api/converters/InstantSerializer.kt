/*
 * Writes an Instant to JSON as an ISO-8601 UTC string for Gson. A null Instant takes its own
 * branch and never reaches the formatter, while formatting errors are logged to analytics and
 * rethrown as a JSONException.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.system.AnalyticsService
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONException
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

object InstantSerializer : JsonSerializer<Instant?> {
    override fun serialize(
        src: Instant?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return if (src == null) {
            JsonPrimitive(null as String?)
        } else {
            try {
                // ISO_INSTANT prints the instant in UTC ending in Z, adding fractional seconds
                // only when the nano part is nonzero.
                JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(src))
            } catch (e: DateTimeException) {
                AnalyticsService.invoke().error(
                    message = "InstantDeserializer",
                    throwable = e,
                )
                throw JSONException("Unable to convert Instant to json string")
            }

        }
    }

}
