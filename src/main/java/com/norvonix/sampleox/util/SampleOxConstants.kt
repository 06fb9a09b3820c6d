/*
 * Shared constants: the database name, input debounce delay and scroll page size.
 */
package com.norvonix.sampleox.util

object SampleOxConstants {
    // Database
    const val DATABASE_NAME = "sampleox-db"

    // UI
    const val UI_INPUT_QUERY_DEBOUNCE_MS: Long = 1000L
    const val UI_INFINITE_SCROLL_PAGE_SIZE: Int = 20
}
