package com.quaveria.androidcommon.components.extensions

import android.net.Uri

/**
 * Adds one or more values to a query parameter.
 */
fun Uri.Builder.appendQueryParameter(key: String, values: Iterable<String>): Uri.Builder {
    // Each value becomes its own key=value pair. An empty iterable adds nothing.
    values.forEach { value -> this.appendQueryParameter(key, value) }
    return this
}
