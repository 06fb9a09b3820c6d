/*
 * Carries a BeerColor scale value that Android can pass in a Parcel; a value flagged null
 * describes itself as "Unrated".
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.flavormaps.models.BeerColor

class ScaleBeerColorValue(index: Int, value: BeerColor, isNull: Boolean):
    ScaleValue<BeerColor>(index, value, isNull), Parcelable
{
    override val description get() = if (isNull) "Unrated" else value.name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written as the index, then the null flag as 1 or 0, then the color;
        // createFromParcel must read them in the same order.
        dest.writeInt(index)
        dest.writeInt(if (isNull) 1 else 0)
        dest.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleBeerColorValue> = object : Parcelable.Creator<ScaleBeerColorValue> {
            override fun createFromParcel(parcel: Parcel): ScaleBeerColorValue {
                val index = parcel.readInt()
                val isNull = parcel.readInt() == 1
                // Read with BeerColor's class loader and cast, so whatever was written must come
                // back as a BeerColor.
                val value = parcel.readValue(BeerColor::class.java.classLoader) as BeerColor
                return ScaleBeerColorValue(index, value, isNull)
            }

            override fun newArray(size: Int): Array<ScaleBeerColorValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
