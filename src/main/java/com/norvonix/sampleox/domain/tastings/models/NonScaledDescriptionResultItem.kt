/*
 * A description result item for one flavor: its id, a count, whether it is in the baseline, and
 * whether it is the user's own rating. It writes the id as a string and then three ints, with each
 * flag stored as 1 or 0, and createFromParcel reads them back in that order. Being a
 * DescriptionResultItem, it can sit in DescriptionResult's list and be written there by
 * writeParcelable.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

class NonScaledDescriptionResultItem(
    override val flavorId: String,
    override val count: Int,
    val isInBaseline: Boolean,
    override val isMyRating: Boolean,
) : DescriptionResultItem(), TastingResultEntry, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flavorId)
        dest.writeInt(count)
        dest.writeInt(if (isInBaseline) 1 else 0)
        dest.writeInt(if (isMyRating) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonScaledDescriptionResultItem> =
            object : Parcelable.Creator<NonScaledDescriptionResultItem> {
                override fun createFromParcel(parcel: Parcel): NonScaledDescriptionResultItem =
                    NonScaledDescriptionResultItem(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<NonScaledDescriptionResultItem?> =
                    arrayOfNulls(size)
            }
    }
}
