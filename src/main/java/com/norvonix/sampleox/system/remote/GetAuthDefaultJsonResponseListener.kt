/*
 * Decodes a Volley string body into the caller's expected type, or skips decoding when the type is
 * Unit or Void. It delivers the value to onOk, and on parse failure it logs to analytics and calls
 * onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlin.reflect.KType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

class GetAuthDefaultJsonResponseListener<T>(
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
                // The check uses only the classifier, so a List<Unit> type would still decode
                // because its classifier is List.
                listener.onOk(Unit as T)
            } else {
                val json  = remote.jsonSerializer
                listener.onOk(json.decodeFromString(json.serializersModule.serializer(type),response) as T)
            }
        }
        catch (exception: SerializationException) {
            AnalyticsService().error("Error parsing json", exception)
            listener.onError(exception)
        }
    }

}
