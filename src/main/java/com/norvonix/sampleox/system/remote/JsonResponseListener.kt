/*
 * Maps a Volley string response to the type described by a KType. It sends Unit for Unit or Void
 * types and otherwise decodes the body with the serializer that BaseRemote exposes. When a
 * SerializationException occurs, it logs the error to analytics and routes it to the result's
 * onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class)
class JsonResponseListener<T>(
    result: ServiceResult<in T?>,
    private val remote: BaseRemote,
    private val type: KType
) : Response.Listener<String> {
    @Suppress("UNCHECKED_CAST")
    private val listener = result as ServiceResult<T>

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: String) {
        try {
            val cast = type.classifier
            // Unit and Void results have no body to parse
            if (cast == Unit::class || cast == Void::class) {
                // typeOf<Unit?>() has classifier Unit::class as well, so nullable Unit also skips
                // parsing.
                listener.onOk(Unit as T)
            } else {
                val json  = remote.jsonSerializer
                // The serializer is looked up from the module by the full KType, so generic
                // arguments such as List<Item> are kept.
                listener.onOk(json.decodeFromString(json.serializersModule.serializer(type),response) as T)
            }
        }
        catch (exception: SerializationException) {
            AnalyticsService().error("Error parsing json", exception)
            listener.onError(exception)
        }
    }

}
