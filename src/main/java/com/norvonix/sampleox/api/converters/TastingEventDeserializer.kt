/*
 * Parses one tasting event for Gson by writing the element back to JSON text, reparsing it as an
 * org.json JSONObject and delegating to parseTastingEvent, which does all field handling.
 */
package com.norvonix.sampleox.api.converters

import com.norvonix.sampleox.api.converters.json.parseTastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONObject
import java.lang.reflect.Type

object TastingEventDeserializer : JsonDeserializer<TastingEvent> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): TastingEvent {
        return parseTastingEvent(JSONObject(json.toString()))
    }

}
