/*
 * Wraps a Flavor with a rating and a dirty flag that subclasses set when their intensity changes
 * and clearIsDirty resets. createRatedFlavor picks the concrete class from the flavor's data type,
 * so string and color scales get a subclass that holds an intensity. Parcels store the flavor and
 * then the dirty flag, and subclasses append their own fields after those. Equality compares the
 * flavor id plus the scale index.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.system.AnalyticsService
import com.quaveria.androidcommon.components.parcelable.KParcelable

open class RatedFlavor(val flavor: Flavor) : KParcelable {
    /**
     * Only subclasses can set it; outside code can only clear it through clearIsDirty.
     */
    var isDirty = false
        protected set

    /**
     * Reads in the same order writeToParcel writes: the flavor first, then the flag as an int.
     */
    protected constructor(parcel: Parcel) : this(Flavor.CREATOR.createFromParcel(parcel)) {
        isDirty = parcel.readInt() != 0
    }

    companion object {
        fun createRatedFlavor(flavor: Flavor): RatedFlavor {
            return when(flavor.dataType) {
                Flavor.DataType.NONE -> {
                    // The error is logged to analytics before the exception reaches the caller.
                    AnalyticsService.invoke().error("Attempt made to rate a flavor with a data type of NONE")
                    throw IllegalArgumentException("Attempt made to rate a flavor with a data type of NONE")
                }
                Flavor.DataType.SINGLE -> RatedFlavor(flavor)
                Flavor.DataType.STRING_SCALE -> RatedFlavorStringScale(flavor)
                Flavor.DataType.COLOR_SCALE -> RatedFlavorColorScale(flavor)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RatedFlavor> {
            override fun createFromParcel(source: Parcel): RatedFlavor {
                return RatedFlavor(source)
            }

            override fun newArray(size: Int): Array<RatedFlavor?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun clearIsDirty() {
        isDirty = false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        flavor.writeToParcel(dest, flags)
        dest.writeInt(if (isDirty) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other is RatedFlavor) {
            // For example, two ratings of the same flavor id at indices 2 and 3 are unequal, while
            // two plain ratings compare equal because both values are null.
            return flavor.id == other.flavor.id  && this.ratedIntensityValue == other.ratedIntensityValue
        }
        return false
    }

    override fun hashCode(): Int {
        return flavor.hashCode()
    }
}

/**
 * The copy's dirty flag is not taken from the source: the color-scale setter marks the copy dirty
 * when the intensity differs from the default, while string-scale and plain copies start clean.
 */
fun RatedFlavor.copy(): RatedFlavor {
    return when (this) {
        is RatedFlavorStringScale -> {
            val copy = RatedFlavorStringScale(this.flavor)
            copy.intensity = this.intensity
            copy
        }
        is RatedFlavorColorScale -> {
            val copy = RatedFlavorColorScale(this.flavor)
            copy.intensity = this.intensity
            copy
        }
        else -> RatedFlavor(this.flavor)
    }
}

// Index of the rated intensity on the flavor's scale, or null for flavors without a scale
val RatedFlavor.ratedIntensityValue: Int?
    get() = when(this) {
        is RatedFlavorStringScale -> intensity.index
        is RatedFlavorColorScale -> intensity.index
        else -> null
    }
