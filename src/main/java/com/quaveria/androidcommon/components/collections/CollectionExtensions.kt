package com.quaveria.androidcommon.components.collections

/**
 * Compares two [Collection]s have the same content, even if they're not in the same order.
 */
infix fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean {
    // Null gives false. Order is ignored and duplicate counts aren't compared, so [a, a, b]
    // matches [a, b, b].
    return collection != null && this.size == collection.size && this.containsAll(collection) &&
        collection.containsAll(this)
}

/**
 * Inversion of [sameContentWith].
 */
infix fun <T> Collection<T>.notSameContentWith(collection: Collection<T>?): Boolean {
    return !(sameContentWith(collection))
}
