/*
 * Deferred action that, when invoked, passes the captured Volley error to the listener's onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.VolleyError

class ErrorResultAction(
    private val listener: ServiceResult<*>,
    private val error: VolleyError,
) : () -> Unit {
    override fun invoke() {
        listener.onError(error)
    }
}
