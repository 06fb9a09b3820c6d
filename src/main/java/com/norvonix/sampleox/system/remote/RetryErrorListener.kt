/*
 * On a Volley error, passes the error to the remote's processErrorAndRetry along with two deferred
 * actions. One rebuilds and resends the request through createRequest. The other reports the
 * original error to the same result.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class RetryErrorListener(
    private val remote: BaseRemote,
    private val createRequest: (Response.ErrorListener?) -> Request<*>,
    private val listener: ServiceResult<Any?>
): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError) {
        // Both actions share one listener, so whichever of them runs reports to the same
        // ServiceResult.
        remote.processErrorAndRetry(
            error,

            RetryRequestAction(
                remote = remote,
                createRequest = createRequest,
                listener = listener
            ),

            RetryErrorAction(
                listener = listener,
                error = error
            )
        )
    }
}
