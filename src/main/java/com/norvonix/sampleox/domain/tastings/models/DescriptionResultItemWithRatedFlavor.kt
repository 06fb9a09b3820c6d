/*
 * Pairs a RatedFlavor with its DescriptionResultItem so the two travel through one Parcel. Each is
 * written with writeParcelable, which records its class, and both are read back in the same order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor

class DescriptionResultItemWithRatedFlavor(
    val ratedFlavor: RatedFlavor,
    val resultItem: DescriptionResultItem
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ratedFlavor, flags)
        dest.writeParcelable(resultItem, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionResultItemWithRatedFlavor> =
            object : Parcelable.Creator<DescriptionResultItemWithRatedFlavor> {
                override fun createFromParcel(parcel: Parcel): DescriptionResultItemWithRatedFlavor =
                    DescriptionResultItemWithRatedFlavor(
                        parcel.readParcelable(DescriptionResultItemWithRatedFlavor::class.java.classLoader)!!,
                        parcel.readParcelable(DescriptionResultItemWithRatedFlavor::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int): Array<DescriptionResultItemWithRatedFlavor?> =
                    arrayOfNulls(size)
            }
    }
}
