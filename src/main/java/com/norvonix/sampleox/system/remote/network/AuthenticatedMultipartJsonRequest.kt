/*
 * Builds a multipart request with the same headers as AuthenticatedJsonRequest, all set in one
 * getHeaders override because this class extends MultipartJsonRequest rather than BaseJsonRequest.
 * Body building and response parsing come from MultipartJsonRequest, so only the headers differ.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.deprecated.UserAgent
import java.net.URLEncoder

/**
 * Specialized MultipartJsonRequest that includes Norvonix auth headers and tokens
 */
open class AuthenticatedMultipartJsonRequest(
    method: Int,
    private val deviceId: DeviceId?,
    private val token: AuthToken?,
    private val tenantId: String?,
    private val tenantName: String?,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : MultipartJsonRequest(method, url, listener, errorListener)
{
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String>
    {
        val result = mutableMapOf<String, String>()

        // The device id is checked before the token, so when both are null the error reports the
        // device id.
        if (deviceId == null)
            throw AuthFailureError("Invalid DeviceId")

        if (token == null)
            throw AuthFailureError("Invalid bearer token")

        result["NorvoNix-Application"] = "SampleOx"
        result["NorvoNix-Device"] = deviceId.qualifiedDeviceId
        result["User-Agent"] = UserAgent.userAgentString
        result["Authorization"] = String.format("Bearer %s", token.accessToken)

        if (tenantId != null)
            result["NorvoNix-Tenant"] = tenantId

        if (tenantName != null)
            // Encoded the same way as in AuthenticatedJsonRequest: spaces become + and characters
            // outside ASCII become %XX bytes of ISO-8859-1.
            result["NorvoNix-TenantName"] = URLEncoder.encode(tenantName, "ISO-8859-1")

        return result
    }
}
