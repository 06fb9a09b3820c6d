/*
 * Decodes a Volley response body into the type named by a KType and hands it to a ServiceResult.
 * It skips the body entirely for Unit or Void. Parse failures go to analytics and then to onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlin.reflect.KType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

class PostJsonResponseListener<T>(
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
                // The test looks only at the classifier, so nullable Unit takes this branch too.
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
