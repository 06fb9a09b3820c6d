package com.quaveria.androidcommon.components.language

/**
 * Like [let] for two values: [block] runs only when both are non-null, otherwise null is returned.
 */
inline fun <A : Any, B : Any, R> multiLet(a: A?, b: B?, block: (A, B) -> R): R? {
    return if (a != null && b != null) block(a, b) else null
}
