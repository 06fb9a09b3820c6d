/*
 * A scale entry with a string value that can be sent through an Android Parcel. writeToParcel and
 * CREATOR must use the same field order: index, then null flag, then the string.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

import android.os.Parcel
import android.os.Parcelable

class ScaleStringValue(
        index: Int,
        value: String,
        isNull: Boolean)
    : ScaleValue<String>(index, value, isNull), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // The boolean is written to the Parcel as an int, 1 for null and 0 otherwise, and
        // createFromParcel reads it back with == 1.
        dest.writeInt(if (isNull) 1 else 0)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleStringValue> = object : Parcelable.Creator<ScaleStringValue> {
            override fun createFromParcel(`in`: Parcel): ScaleStringValue {
                return ScaleStringValue(
                        index = `in`.readInt(),
                        isNull = `in`.readInt() == 1,
                        value = `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<ScaleStringValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
