/*
 * Volley error listener that passes every error unchanged to the result's onError, with no retry.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.android.volley.VolleyError

class ServiceErrorListener(
    private val listener: ServiceResult<*>
): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError) {
        listener.onError(error)
    }
}
