/*
 * Passes each failure to remote.processErrorAndRetry along with two actions: a resend action that
 * rebuilds the request, and a fallback that reports the error.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class RetryingErrorListener(
    private val remote: BaseRemote,
    private val createRequest: (Response.ErrorListener) -> Request<*>,
    private val listener: ServiceResult<*>,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        remote.processErrorAndRetry(error, ExecuteRequestAction(remote, createRequest, listener), ErrorResultAction(listener, error))
    }
}
