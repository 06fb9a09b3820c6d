/*
 * Holds rated and correct counts, a score, an optional percent and a maximum score, and flattens
 * them into a Parcel and back; CREATOR must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.norvonix.sampleox.domain.events.models

import android.os.Parcel
import android.os.Parcelable

class PalateScore(
    val totalRated: Int,
    val totalCorrect: Int,
    val score: Double,
    val percent: Double?,
    val maxScore: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(totalRated)
            writeInt(totalCorrect)
            writeDouble(score)

            // A nullable Double has no direct Parcel form, so an Int flag comes first: 0 means
            // null, 1 means a Double follows.
            if (percent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(percent)
            }

            writeDouble(maxScore)
        }
    }

    companion object CREATOR : Parcelable.Creator<PalateScore> {
        /**
         * A flag of 0 skips reading any Double for percent.
         */
        override fun createFromParcel(parcel: Parcel): PalateScore = PalateScore(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble())

        override fun newArray(size: Int): Array<PalateScore?> = arrayOfNulls(size)
    }
}
