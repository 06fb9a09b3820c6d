/*
 * Forwards any Volley error from a retried request straight to the result's onError, without
 * retrying again.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.android.volley.VolleyError

class AuthRetryErrorListener(
    private val listener: ServiceResult<Any?>
): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError) {
        listener.onError(error)
    }
}
