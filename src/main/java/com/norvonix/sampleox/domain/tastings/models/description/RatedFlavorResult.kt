/*
 * Pairs a flavor with its DescriptionResultItem and carries both across a Parcel, flavor first and
 * result second, so the creator reads them in that order.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.DescriptionResultItem

class RatedFlavorResult(
    val flavor: Flavor,
    val result: DescriptionResultItem
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flavor.writeToParcel(parcel, flags)
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * for parcelables.
     */
    companion object CREATOR : Parcelable.Creator<RatedFlavorResult> {
        override fun createFromParcel(parcel: Parcel): RatedFlavorResult {
            // readParcelable uses this class's loader, and the !! throws if the parcel held a null
            // result.
            return RatedFlavorResult(
                Flavor.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<DescriptionResultItem>(RatedFlavorResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RatedFlavorResult?> {
            return arrayOfNulls(size)
        }
    }
}
