package com.quaveria.androidcommon.components.extensions

import android.util.Patterns

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/**
 * Check if a string is a valid email address.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Converts an ISO String to an [Instant].
 */
fun String.isoToInstant(): Instant {
    // The text must carry an offset such as +02:00 or Z. Without one, parsing throws.
    return Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(this))
}
