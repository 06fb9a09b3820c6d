/*
 * Builds a CustomHeaderJsonRequest for whatever error listener it is given. The device id, auth
 * token and current tenant are read at the moment of each call, not at construction. The body is
 * encoded to JSON with the serializer for bodyType, and a JsonResponseListener decodes the reply
 * into responseType.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.domain.device.DeviceService
import com.norvonix.sampleox.domain.users.SessionsService
import kotlinx.serialization.serializer
import kotlin.reflect.KType

class JsonRequestFactory(
    private val remote: BaseRemote,
    private val body: Any?,
    private val listener: ServiceResult<Any?>,
    private val method: Int,
    private val url: String,
    private val customHeaders: Map<String, String>?,
    private val bodyType: KType,
    private val responseType: KType,
) : (Response.ErrorListener) -> CustomHeaderJsonRequest {
    override fun invoke(errorListener: Response.ErrorListener): CustomHeaderJsonRequest =
        CustomHeaderJsonRequest(
            customHeaders,
            method,
            url,
            errorListener,
            DeviceService.getDeviceId(remote.context),
            SessionsService.currentAuthToken,
            SessionsService.getCurrentTenant()?.tenant?.id,
            SessionsService.getCurrentTenant()?.tenant?.name,
            remote.jsonSerializer.encodeToString(remote.jsonSerializer.serializersModule.serializer(bodyType), body),
            JsonResponseListener<Any?>(listener, remote, responseType)
        )
}
