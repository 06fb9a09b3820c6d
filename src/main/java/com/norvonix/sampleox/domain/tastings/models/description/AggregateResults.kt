/*
 * Holds the rated-flavor results for one flavor category and moves them through an Android Parcel.
 * writeToParcel writes the category's enum name, then a count, then each item, and CREATOR reads
 * the same fields back in that order.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.DescriptionResultItemWithRatedFlavor

class AggregateResults(
    val category: Flavor.Category,
    val results: List<DescriptionResultItemWithRatedFlavor>
) : Parcelable {

    fun hasData(): Boolean {
        return results.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category.name)
        dest.writeInt(results.size)
        for (v in results) {
            v.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AggregateResults> {
        override fun createFromParcel(parcel: Parcel): AggregateResults {
            // valueOf throws if the parceled name matches no Category constant. The count read
            // next sizes the list, and each item is read by DescriptionResultItemWithRatedFlavor's
            // CREATOR, in the same order as the loop in writeToParcel.
            val category = Flavor.Category.valueOf(parcel.readString()!!)
            val resultsSize = parcel.readInt()
            val results = MutableList(resultsSize) {
                DescriptionResultItemWithRatedFlavor.CREATOR.createFromParcel(parcel)
            }

            return AggregateResults(category, results)
        }

        override fun newArray(size: Int): Array<AggregateResults?> {
            return arrayOfNulls(size)
        }
    }
}
