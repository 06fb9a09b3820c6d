package com.quaveria.androidcommon.components.utility

import java.util.Locale
import java.util.UUID

object GuidHelper {
    /**
     * Generates a string representation of a new GUID, conforming to the standard format.
     *
     * GUID is generated using a 128-bit random UUID, formatted as a string:
     * `8-4-4-4-12` format, all lowercase.
     *
     * @return A new GUID string.
     */
    fun newGuid(): String {
        // Version 4 UUID: 122 of its 128 bits are random.
        val uuid = UUID.randomUUID().toString()

        return formatGuid(uuid)
    }

    /**
     * Formats a GUID string to a standard lowercase version.
     *
     * @param guid The GUID string to format.
     *
     * @return A formatted GUID string.
     */
    fun formatGuid(guid: String): String {
        // Only the case changes; input is never checked against the 8-4-4-4-12 shape, so any
        // string passes through.
        return guid.lowercase(Locale.getDefault())
    }
}
