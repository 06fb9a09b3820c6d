package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcelable

/**
 * Very common information that every result needs (at a minimum).
 */
interface TastingResultInfo : Parcelable {
    /**
     * These are the same ratingId, tastingId and type members that TastingRating declares.
     */
    val ratingId: String
    val tastingId: String
    val type: TastingType
}
