/*
 * One entry in a hedonic result: a value, a count and a flag for the user's own rating. It is
 * parcelled as three ints, with isMyRating stored as 1 or 0, and read back in the same order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

class HedonicResultItem(val value: Int, override val count: Int, override val isMyRating: Boolean) : TastingResultEntry, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeInt(count)
        dest.writeInt(if (isMyRating) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HedonicResultItem> {
            override fun createFromParcel(parcel: Parcel): HedonicResultItem {
                return HedonicResultItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HedonicResultItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
