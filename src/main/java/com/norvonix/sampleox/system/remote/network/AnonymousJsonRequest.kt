/*
 * Sends a JSON request that carries only the base app, device and user-agent headers, with no
 * credentials.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.DeviceId

class AnonymousJsonRequest(
    method: Int,
    deviceId: DeviceId?,
    url: String,
    body: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : BaseJsonRequest(method, deviceId, url, body, listener, errorListener)
{
    /**
     * Leaves the map unchanged, so only the headers set by BaseJsonRequest.getHeaders are sent.
     */
    override fun updateHeaders(headers: MutableMap<String, String>)
    {
        // No additional headers needed for anonymous requests
    }
}
