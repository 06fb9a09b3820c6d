/*
 * Turns the raw string reply of a multipart POST into the type described by type, then reports it
 * to the ServiceResult listener.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.system.AnalyticsService
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer
import kotlin.reflect.KType

@OptIn(ExperimentalSerializationApi::class)
class MultipartPostResponseListener<T>(private val listener: ServiceResult<T>, private val remote: BaseRemote, private val type: KType) : Response.Listener<String> {
    override fun onResponse(response: String) {
        try {
            // Unit or Void results have no body worth decoding
            val result = if (type.classifier == Unit::class || type.classifier == Void::class) {
                // Unchecked cast: for Unit or Void targets, the response text is ignored and Unit
                // is passed on.
                Unit as T
            } else {
                remote.jsonSerializer.decodeFromString(remote.jsonSerializer.serializersModule.serializer(type), response) as T
            }
            listener.onOk(result)
        } catch (ex: SerializationException) {
            AnalyticsService().error("Error parsing json", ex)
            listener.onError(ex)
        }
    }
}
