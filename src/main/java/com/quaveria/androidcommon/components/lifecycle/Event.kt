package com.quaveria.androidcommon.components.lifecycle

/**
 * Wraps data exposed through a LiveData that represents a one-off event, so that it is handled
 * only once (see [EventObserver]).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
