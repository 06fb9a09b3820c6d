/*
 * A tasting result with no entries, holding only the rating id, the tasting id and the type. It
 * writes these as three strings, the type by enum name, and createFromParcel reads them back in
 * that order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

class EmptyResults(
    override val ratingId: String,
    override val tastingId: String,
    override val type: TastingType,
) : TastingResult(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(tastingId)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyResults> =
            object : Parcelable.Creator<EmptyResults> {
                override fun createFromParcel(parcel: Parcel): EmptyResults =
                    EmptyResults(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        TastingType.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<EmptyResults?> =
                    arrayOfNulls(size)
            }
    }
}
