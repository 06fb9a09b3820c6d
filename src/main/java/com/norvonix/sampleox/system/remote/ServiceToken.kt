package com.norvonix.sampleox.system.remote

/**
 * The default cancel function does nothing.
 */
open class ServiceToken(val cancelFunction: () -> Unit = {}) {

    // There is no guard against repeats, so each call runs cancelFunction again.
    fun cancel() = cancelFunction.invoke()

    companion object {

        /**
         * A [ServiceToken] instance that does nothing upon request to cancel. This saves allocations & yet allows [ServiceToken] to be non-null in usage.
         */
        val CompletedToken = ServiceToken()
    }
}
