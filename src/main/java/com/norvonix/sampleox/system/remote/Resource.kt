package com.norvonix.sampleox.system.remote

/**
 * The constructor is private, so every instance comes from one of the companion factories below.
 */
class Resource<T> private constructor(
    val status: Status,

    /**
     * The data representing the current state of the resource.
     * Note: This can be the old or new data depending on resource state.
     */
    val data: T?,

    /**
     * Token that will allow requester cancel this resource.
     * Note: The token will be held onto, although it may be unused. Leaving `null` saves a little memory.
     */
    val serviceToken: ServiceToken?,

    /** This holds a Throwable containing information about why the resource is in the Error Status*/
    val error: Throwable?
) {

    /**
     * True for both LOADING and SAVING, so callers treat either as busy.
     */
    val isInProgress: Boolean
        get() {
            return when (status) {
                Status.LOADING,
                Status.SAVING -> true
                else -> false
            }
        }

    enum class Status { SUCCESS, ERROR, LOADING, SAVING }

    /**
     * Keeps status, token and error but swaps in new data, which may be of a different type than
     * this resource's data.
     */
    fun <T> clone(data: T?): Resource<T> {
        return Resource(status, data, serviceToken, error)
    }

    companion object {
        /**
         * A success never carries a cancel token or an error.
         */
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null, null)
        }

        /**
         * An error drops any earlier data; data is always null here.
         */
        fun <T> error(error: Throwable): Resource<T> {
            return Resource(Status.ERROR, null, null, error)
        }

        fun <T> loading(
            serviceToken: ServiceToken? = null,
            data: T? = null
        ): Resource<T> {
            return Resource(Status.LOADING, data, serviceToken, null)
        }

        fun <T> saving(
            serviceToken: ServiceToken? = null
        ): Resource<T> {
            // Unlike loading, saving never carries data.
            return Resource(Status.SAVING, null, serviceToken, null)
        }
    }
}
