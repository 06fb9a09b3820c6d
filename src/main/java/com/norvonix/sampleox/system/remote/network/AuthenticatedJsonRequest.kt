/*
 * Adds a bearer token and optional tenant headers on top of the base headers, which
 * BaseJsonRequest.getHeaders writes before it calls updateHeaders.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import java.net.URLEncoder

open class AuthenticatedJsonRequest(
    method: Int,
    deviceId: DeviceId?,
    private val token: AuthToken?,
    private val tenantId: String?,
    private val tenantName: String?,
    url: String,
    body: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : BaseJsonRequest(method, deviceId, url, body, listener, errorListener)
{

    @Throws(AuthFailureError::class)
    override fun updateHeaders(headers: MutableMap<String, String>)
    {
        // A null token makes header building fail with AuthFailureError, so the request is never
        // sent without Authorization.
        if (token == null)
            throw AuthFailureError("Invalid bearer token")

        headers["Authorization"] = String.format("Bearer %s", token.accessToken)

        if (tenantId != null)
            headers["NorvoNix-Tenant"] = tenantId

        if (tenantName != null)
            // The name is percent-encoded with ISO-8859-1, so spaces become + and, for example,
            // "Café Nord" becomes "Caf%E9+Nord".
            headers["NorvoNix-TenantName"] = URLEncoder.encode(tenantName, "ISO-8859-1")
    }
}
