/*
 * Mirrors a scale value across its scale's index range and leaves null values unchanged.
 */
@file:JvmName("ScaleStringValueKt")

package com.norvonix.sampleox.domain.flavormaps.models.scales

fun ScaleStringValue.invert(scale: Scale): ScaleStringValue {
    return if (this.isNull) this else {
        // For example, in a range of 0..4, index 1 becomes 4 + 0 - 1 = 3.
        val newIndex = scale.maximumIndex + scale.minimumIndex - this.index
        ScaleStringValue(newIndex, scale.getDescription(newIndex), this.isNull)
    }
}
