/*
 * Base class for a scale entry that holds its position, its value and a null flag. Equality and
 * hashing use all three, so two entries match only when all three are equal. Subclasses must
 * override writeToParcel, because the base version throws.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

abstract class ScaleValue<T>(
        val index: Int,
        val value: T,
        val isNull: Boolean)
    : Parcelable {

    /**
     * Defaults to the value's toString, so subclasses override it only when they need other text.
     */
    open val description: String
        get() = value.toString()

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is ScaleValue<*> -> {
                index == other.index &&
                isNull == other.isNull &&
                value == other.value
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(index, isNull, value)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        throw RuntimeException("Generic Intensity value class cannot parcel. Implement in derived class.")
    }


    override fun describeContents(): Int {
        return 0
    }
}
