/*
 * Holds experience points plus two double-valued metrics, and flattens them to a Parcel as one int
 * followed by two doubles. The Parcel constructor must read them in the same order writeToParcel
 * writes them.
 */
package com.norvonix.sampleox.domain.scores.models

import android.os.Parcel
import android.os.Parcelable

class Score(
    val experiencePoints: Int,
    val recognition: Double,
    val consistency: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * ProductTastingScore writes two Scores back to back, score and then scoreDelta. This layout
     * therefore fixes where the second Score begins.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(experiencePoints)
        parcel.writeDouble(recognition)
        parcel.writeDouble(consistency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Score> {
            override fun createFromParcel(parcel: Parcel): Score {
                return Score(parcel)
            }

            override fun newArray(size: Int): Array<Score?> {
                return arrayOfNulls(size)
            }
        }
    }
}
