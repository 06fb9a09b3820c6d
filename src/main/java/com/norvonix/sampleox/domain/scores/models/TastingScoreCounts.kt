/*
 * Holds three int tallies and writes them to a Parcel as three consecutive ints in declaration
 * order. Reading back relies only on position. If rated and correct are swapped in one method but
 * not the other, their values are exchanged silently instead of causing an error.
 */
package com.norvonix.sampleox.domain.scores.models

import android.os.Parcel
import android.os.Parcelable

class TastingScoreCounts(
    val rated: Int,
    val verified: Int,
    val correct: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rated)
        parcel.writeInt(verified)
        parcel.writeInt(correct)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TastingScoreCounts> {
            override fun createFromParcel(parcel: Parcel): TastingScoreCounts {
                return TastingScoreCounts(parcel)
            }

            override fun newArray(size: Int): Array<TastingScoreCounts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
