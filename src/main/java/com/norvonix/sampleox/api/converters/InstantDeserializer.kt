/*
 * Turns a JSON string that carries an explicit UTC offset into an Instant for Gson. Any failure is
 * reported to the analytics service and then rethrown as a JSONException.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.system.AnalyticsService
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONException
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

object InstantDeserializer : JsonDeserializer<Instant> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Instant {
        return try {
            // The value must include an offset such as +01:00 or Z, and that offset is applied, so
            // 10:15 at +01:00 becomes 09:15 UTC; text without an offset fails to parse and ends in
            // the catch.
            Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(json?.asString))
        } catch (e: Exception) {
            AnalyticsService.invoke().error(
                message = "InstantDeserializer",
                throwable = e,
            )
            // Only this message reaches the caller; the original exception is seen only by
            // analytics.
            throw JSONException("Invalid JSON instant format")
        }
    }
}
