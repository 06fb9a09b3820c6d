package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.android.volley.VolleyError

class ServiceErrorListener(private val listener: ServiceResult<*>) : Response.ErrorListener {
    /**
     * Forwards the transport error unchanged, without retrying or logging.
     */
    override fun onErrorResponse(error: VolleyError) {
        listener.onError(error)
    }
}
