/*
 * Parcels a rating reference's three ids as strings and rebuilds them in that order through the
 * companion CREATOR.
 */
package com.norvonix.sampleox.domain.tastings.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * Tasting to event references from a [TastingHistoryResponse] payload
 */
class TastingRatingReference (
    val ratingId: String,
    val tastingId: String,
    val eventId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingId)
        parcel.writeString(tastingId)
        parcel.writeString(eventId)
    }

    /**
     * Naming the companion CREATOR makes it the static field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<TastingRatingReference> {
        /**
         * Positional reads must match the writeToParcel order of ratingId, tastingId, eventId, and
         * !! throws on null.
         */
        override fun createFromParcel(parcel: Parcel) = TastingRatingReference(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TastingRatingReference?>(size)
    }
}
