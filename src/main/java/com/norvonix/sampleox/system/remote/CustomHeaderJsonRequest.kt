/*
 * Authenticated JSON request that lets a caller add or override HTTP headers on a per-request
 * basis.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.network.AuthenticatedJsonRequest

class CustomHeaderJsonRequest(
    private val customHeaders: Map<String, String>?,
    method: Int,
    url: String,
    errorListener: Response.ErrorListener,
    id: DeviceId,
    token: AuthToken?,
    tenantId: String?,
    tenantName: String?,
    body: String,
    listener: JsonResponseListener<*>,
) : AuthenticatedJsonRequest(method, id, token, tenantId, tenantName, url, body, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun updateHeaders(headers: MutableMap<String, String>) {
        super.updateHeaders(headers)
        // This runs after the superclass has filled its headers, so a custom entry with the same
        // name replaces that value. A null map leaves the headers as they are.
        customHeaders?.forEach { (name, value) ->
            headers[name] = value
        }
    }
}
