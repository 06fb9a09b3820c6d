/*
 * Carries a flavor map's identifying metadata; equality and hashing use only the id, so two
 * instances with the same id are equal whatever their version or timestamps.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import org.threeten.bp.Instant

open class FlavorMapInfo(
    val id: String,
    val name: String,
    val type: FlavorMapType,
    val pickerType: FlavorPickerType,
    val version: Int,
    val createdAt: Instant,
    val updatedAt: Instant
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlavorMapInfo) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
