/*
 * Rates a flavor on a string scale, holding the chosen ScaleStringValue. Plain assignment to
 * intensity never touches the dirty flag; updateIntensityValue changes the value and, unless
 * markDirty is false, flags the rating. Constructors require a StringScale and start clean. The
 * parcel layout matches the color-scale class: base fields, then the intensity, then the dirty
 * flag.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleStringValue
import com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale

class RatedFlavorStringScale : RatedFlavor {
    val stringScale: StringScale

    var intensity: ScaleStringValue

    // Returns true when the intensity changed
    fun updateIntensityValue(value: ScaleStringValue, markDirty: Boolean = true): Boolean {
        // Passing an equal value returns false and leaves both the intensity and the flag alone;
        // markDirty false lets a caller set a value without flagging it.
        if (intensity != value) {
            intensity = value
            if (markDirty) {
                isDirty = true
            }
            return true
        }
        return false
    }

    constructor(flavor: Flavor) : super(flavor) {
        if (flavor.scale !is StringScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        stringScale = flavor.scale as StringScale
        // With no value given, the rating starts at the scale's default index.
        intensity = stringScale.getValue(stringScale.defaultIndex)
        isDirty = false
    }

    constructor(flavor: Flavor, intensityStringValue: ScaleStringValue) : super(flavor) {
        if (flavor.scale !is StringScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        stringScale = flavor.scale as StringScale
        this.intensity = intensityStringValue
        isDirty = false
    }

    private constructor(parcel: Parcel) : super(parcel) {
        if (flavor.scale !is StringScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        stringScale = flavor.scale as StringScale
        // After super has read the flavor and the first dirty int, the intensity follows; the
        // second dirty int read next is the one kept.
        intensity = ScaleStringValue.CREATOR.createFromParcel(parcel)

        isDirty = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        intensity.writeToParcel(dest, flags)
        dest.writeInt(if (isDirty) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatedFlavorStringScale> {
            override fun createFromParcel(source: Parcel): RatedFlavorStringScale {
                return RatedFlavorStringScale(source)
            }

            override fun newArray(size: Int): Array<RatedFlavorStringScale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
