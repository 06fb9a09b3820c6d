/*
 * Turns a successful Volley string response into a typed result. The runtime KType decides whether
 * the body is ignored or decoded with the remote's JSON serializer. Parse failures are logged to
 * analytics and sent to onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlin.reflect.KType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

class DeleteAuthJsonResponseListener<T>(
    result: ServiceResult<in T>,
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
                // Nullable types share the classifier, so typeOf<Unit?>() also ends up here and
                // the body is never read.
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
