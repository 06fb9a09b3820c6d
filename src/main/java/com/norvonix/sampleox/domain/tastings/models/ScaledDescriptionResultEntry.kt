/*
 * One tally row of a scaled description result: a scale value, its count, and two flags. The
 * companion is both the Parceler and the backing for CREATOR, and writeToParcel delegates to it,
 * so every path shares one field order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler

class ScaledDescriptionResultEntry(
    val value: Int,
    override val count: Int,
    val isInBaseline: Boolean,
    override val isMyRating: Boolean
) : TastingResultEntry, Parcelable {

    companion object : Parceler<ScaledDescriptionResultEntry> {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScaledDescriptionResultEntry> {
            override fun createFromParcel(parcel: Parcel) = create(parcel)
            override fun newArray(size: Int): Array<ScaledDescriptionResultEntry?> = arrayOfNulls(size)
        }

        /**
         * Named arguments run in the order written, so the reads follow write: value, count,
         * isInBaseline, isMyRating.
         */
        override fun create(parcel: Parcel) = ScaledDescriptionResultEntry(
            value = parcel.readInt(),
            count = parcel.readInt(),
            isInBaseline = parcel.readInt() != 0,
            isMyRating = parcel.readInt() != 0
        )

        override fun ScaledDescriptionResultEntry.write(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(value)
                writeInt(count)
                writeInt(if (isInBaseline) 1 else 0)
                writeInt(if (isMyRating) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // with(Companion) brings the companion's extension write into scope so it runs on this
        // instance.
        with(Companion) {
            this@ScaledDescriptionResultEntry.write(parcel, flags)
        }
    }
}
