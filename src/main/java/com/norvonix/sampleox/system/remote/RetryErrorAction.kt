/*
 * Deferred fallback that, when invoked, reports the captured Volley error to the result's onError.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.VolleyError

class RetryErrorAction(
    private val listener: ServiceResult<Any?>,
    private val error: VolleyError
): ()-> Unit{
    override fun invoke() {
        listener.onError(error)
    }
}
