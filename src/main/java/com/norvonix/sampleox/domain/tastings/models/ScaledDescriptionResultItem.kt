/*
 * Holds the scaled result entries for one flavor. It parcels them as the flavor id, then an entry
 * count, then each entry in order. CREATOR reads the same layout back and rebuilds the list.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

class ScaledDescriptionResultItem(
    override val flavorId: String,
    val scaledResults: List<ScaledDescriptionResultEntry>
) : DescriptionResultItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(flavorId)
            writeInt(scaledResults.size)
            // Each entry writes four ints through its companion, and CREATOR below reads them back
            // using the count written just before.
            scaledResults.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScaledDescriptionResultItem> {
            override fun createFromParcel(parcel: Parcel): ScaledDescriptionResultItem {
                // The !! throws if the parcel holds null here; writeToParcel writes the non-null
                // flavorId.
                return ScaledDescriptionResultItem(
                    flavorId = parcel.readString()!!,
                    scaledResults = mutableListOf<ScaledDescriptionResultEntry>().apply {
                        repeat(parcel.readInt()) {
                            add(ScaledDescriptionResultEntry.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ScaledDescriptionResultItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
