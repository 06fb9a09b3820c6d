/*
 * Builds an authenticated Volley request whose headers are the base class's headers plus optional
 * extras. The base receives every argument except customHeaders, with url passed after extra1 and
 * extra2.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.network.AuthenticatedJsonRequest

class GetAuthJsonRequest(
    private val customHeaders: Map<String, String>?,
    private val method: Int,
    private val url: String,
    private val errorListener: Response.ErrorListener,
    deviceId: DeviceId,
    authToken: AuthToken,
    extra1: String,
    extra2: String,
    extra3: String,
    listener: Response.Listener<String>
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
     * Declared so Java callers see that the header step can fail with AuthFailureError.
     */
    @Throws(AuthFailureError::class)
    override fun updateHeaders(headers: MutableMap<String, String>) {
        super.updateHeaders(headers)
        // Because this runs after super, a custom "X" value overwrites any "X" the base already
        // put in the map. A null map adds nothing.
        customHeaders?.forEach { (key, value) -> headers[key]= value }
    }
}
