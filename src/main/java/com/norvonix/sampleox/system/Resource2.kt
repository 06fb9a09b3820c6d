/*
 * Pairs optional data with a Status, a message and error details, built through the three
 * companion factories.
 */
package com.norvonix.sampleox.system

@Deprecated("Replace with Resource")
class Resource2<out T> constructor(
        val status: Status,
        val data: T?,
        val message: String?,
        val exception: Throwable? = null,
        val errorData: Error? = null
) {
    companion object {
        /**
         * success defaults its message to an empty string and carries no exception or errorData.
         */
        fun <T> success(data: T?, msg: String = ""): Resource2<T> {
            return Resource2(Status.SUCCESS, data, msg)
        }

        fun <T> error(msg: String, data: T?, exception: Throwable? = null, errorData: Error? = null): Resource2<T> {
            return Resource2(Status.ERROR, data, msg, exception, errorData)
        }

        fun <T> loading(data: T?): Resource2<T> {
            // loading always has a null message and no error details.
            return Resource2(Status.LOADING, data, null)
        }
    }
}
