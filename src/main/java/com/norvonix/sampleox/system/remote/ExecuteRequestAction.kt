/*
 * Deferred action that builds a new request each time it is invoked, wires it to a
 * ServiceErrorListener for the listener, and submits it through remote.executeRequest.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Request
import com.android.volley.Response

class ExecuteRequestAction(
    private val remote: BaseRemote,
    private val createRequest: (Response.ErrorListener) -> Request<*>,
    private val listener: ServiceResult<*>,
) : () -> Unit {
    override fun invoke() {
        remote.executeRequest(createRequest(ServiceErrorListener(listener)))
    }
}
