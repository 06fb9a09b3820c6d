/*
 * Builds an authenticated Volley request. All constructor arguments except customHeaders go to
 * AuthenticatedJsonRequest, with url placed between extra2 and extra3. The request's headers are
 * the base headers plus an optional extra map.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.network.AuthenticatedJsonRequest

class DeleteAuthJsonRequest(
    private val customHeaders: Map<String, String>?,
    private val method: Int,
    private val url: String,
    private val errorListener: Response.ErrorListener,
    deviceId: DeviceId,
    authToken: AuthToken,
    extra1: String,
    extra2: String,
    extra3: String,
    listener: Response.Listener<String>,
) : AuthenticatedJsonRequest(
    method,
    deviceId,
    authToken,
    extra1,
    extra2,
    url,
    extra3,
    listener,
    errorListener
){
    /**
     * Declared so Java callers know that building headers can throw AuthFailureError.
     */
    @Throws(AuthFailureError::class)
    override fun updateHeaders(headers: MutableMap<String, String>) {
        super.updateHeaders(headers)
        // Runs after super, so a key present in both maps takes the custom value. A null map
        // leaves the base headers as they are.
        customHeaders?.forEach { (key, value) -> headers[key]= value }
    }
}
