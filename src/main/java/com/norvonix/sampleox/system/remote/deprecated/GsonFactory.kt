/*
 * Builds a Gson with custom converters for tasting, flavor map, history, results and palate score
 * types and for Instant; other types fall back to Gson's default reflective handling. Each call
 * builds a fresh Gson, so callers that want to share one must keep it.
 */
package com.norvonix.sampleox.system.remote.deprecated

import com.norvonix.sampleox.api.converters.FlavorMapDeserializer
import com.norvonix.sampleox.api.converters.InstantDeserializer
import com.norvonix.sampleox.api.converters.InstantSerializer
import com.norvonix.sampleox.api.converters.PalateScoreDeserializer
import com.norvonix.sampleox.api.converters.TastingEventDeserializer
import com.norvonix.sampleox.api.converters.TastingEventResponseDeserializer
import com.norvonix.sampleox.api.converters.TastingEventResultsDeserializer
import com.norvonix.sampleox.api.converters.TastingHistoryDeserializer
import com.norvonix.sampleox.domain.events.remote.TastingEventResponse
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.scores.models.ProductStyleResults
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.threeten.bp.Instant

object GsonFactory {

    fun create(): Gson{
        val gsonBuilder = GsonBuilder()

        // registerTypeAdapter matches only the exact class given, so subclasses of these types are
        // not handled by these adapters.
        gsonBuilder.registerTypeAdapter(TastingEventResponse::class.java, TastingEventResponseDeserializer)
        gsonBuilder.registerTypeAdapter(TastingEvent::class.java, TastingEventDeserializer)
        gsonBuilder.registerTypeAdapter(FlavorMap::class.java, FlavorMapDeserializer)
        gsonBuilder.registerTypeAdapter(TastingHistoryResponse::class.java, TastingHistoryDeserializer)
        gsonBuilder.registerTypeAdapter(TastingEventResultsResponse::class.java, TastingEventResultsDeserializer)
        // Instant gets two separate registrations, one per converter; the builder keeps both as
        // distinct entries.
        gsonBuilder.registerTypeAdapter(Instant::class.java, InstantDeserializer)
        gsonBuilder.registerTypeAdapter(Instant::class.java, InstantSerializer)
        gsonBuilder.registerTypeAdapter(ProductStyleResults::class.java, PalateScoreDeserializer)

        return gsonBuilder.create()
    }
}
