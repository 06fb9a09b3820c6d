/*
 * Hedonic outcome of a tasting: ids, a type and a list of preference entries. Parcelling writes
 * the two ids and the type name as strings, then the entry count, then each HedonicResultItem's
 * fields inline. Reading mirrors this by calling HedonicResultItem.CREATOR once per counted entry,
 * so every element must be a HedonicResultItem and the count alone decides where the list ends.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

class HedonicResult(
    override val ratingId: String,
    override val tastingId: String,
    override val type: TastingType,
    val preferences: List<HedonicResultItem>,
) : TastingResult(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(tastingId)
        dest.writeString(type.name)
        dest.writeInt(preferences.size)
        for (item in preferences) {
            // Items are written inline, not through writeParcelable, so no class name comes before
            // them and the reader must already know their type.
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HedonicResult> =
            object : Parcelable.Creator<HedonicResult> {
                override fun createFromParcel(parcel: Parcel): HedonicResult {
                    val ratingId = parcel.readString()!!
                    val tastingId = parcel.readString()!!
                    val type = TastingType.valueOf(parcel.readString()!!)
                    val preferencesSize = parcel.readInt()
                    // With a stored count of 2, the loop calls the item creator twice, and each
                    // call consumes three ints.
                    val preferences = buildList(preferencesSize) {
                        for (i in 0 until preferencesSize) {
                            add(HedonicResultItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return HedonicResult(
                        ratingId,
                        tastingId,
                        type,
                        preferences,
                    )
                }

                override fun newArray(size: Int): Array<HedonicResult?> =
                    arrayOfNulls(size)
            }
    }
}
