/*
 * Rates a flavor on a beer-colour scale, keeping the chosen value and marking the rating dirty
 * when it changes. Every constructor checks that the flavor's scale is a BeerColorScale, sets the
 * intensity, then settles the dirty flag. The parcel layout is the base fields, then the
 * intensity, then the dirty flag again.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleBeerColorValue

class RatedFlavorColorScale : RatedFlavor {
    val colorScale: BeerColorScale

    /**
     * Reading before a constructor assigns a value throws, since the getter unwraps intensityValue
     * with !!.
     */
    var intensity: ScaleBeerColorValue
        get() = intensityValue!!
        set(intensity) {
            // Assigning an equal value leaves the dirty flag as it was.
            if (intensityValue != intensity) {
                intensityValue = intensity
                isDirty = true
            }
        }

    constructor(flavor: Flavor) : super(flavor) {
        if (flavor.scale !is BeerColorScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        colorScale = flavor.scale as BeerColorScale
        // The setter sees null replaced by the default and sets isDirty, so the next line resets
        // it to give a clean new rating.
        intensity = colorScale.defaultValue
        isDirty = false
    }

    constructor(flavor: Flavor, scaleBeerColorValue: ScaleBeerColorValue) : super(flavor) {
        if (flavor.scale !is BeerColorScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        colorScale = flavor.scale as BeerColorScale
        this.intensity = scaleBeerColorValue
        isDirty = false
    }

    private constructor(parcel: Parcel) : super(parcel) {
        if (flavor.scale !is BeerColorScale) {
            throw IllegalArgumentException("Incorrect intensity scale type")
        }

        colorScale = flavor.scale as BeerColorScale
        // super already read the first dirty int; this setter call marks the rating dirty, and the
        // second int read next decides the final flag.
        intensity = ScaleBeerColorValue.CREATOR.createFromParcel(parcel)
        isDirty = parcel.readInt() != 0
    }

    /**
     * Backing storage for intensity; it is null only until a constructor assigns it.
     */
    private var intensityValue: ScaleBeerColorValue? = null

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
        val CREATOR = object : Parcelable.Creator<RatedFlavorColorScale> {
            override fun createFromParcel(source: Parcel): RatedFlavorColorScale {
                return RatedFlavorColorScale(source)
            }

            override fun newArray(size: Int): Array<RatedFlavorColorScale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
