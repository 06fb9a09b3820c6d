/*
 * Deferred retry that rebuilds the request through createRequest and executes it on the remote.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Request
import com.android.volley.Response

class RetryRequestAction(
    private val remote: BaseRemote,
    private val createRequest: (Response.ErrorListener?) -> Request<*>,
    private val listener: ServiceResult<Any?>
): () -> Unit{
    override fun invoke() {
        // The AuthRetryErrorListener sends a failure of this retry to onError rather than retrying
        // again.
        remote.executeRequest(createRequest(AuthRetryErrorListener(listener = listener)))
    }
}
