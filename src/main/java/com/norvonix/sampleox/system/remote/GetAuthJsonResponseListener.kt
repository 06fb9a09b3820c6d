/*
 * Converts a successful Volley string response into a typed value for a ServiceResult. It uses the
 * KType's classifier to choose between ignoring the body and decoding it with the remote's
 * serializer. Decoding errors are reported to analytics and to onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlin.reflect.KType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

class GetAuthJsonResponseListener<T>(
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
                // Unit is passed even for Void, so a caller typed on Void receives Unit.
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
