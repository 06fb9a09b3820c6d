package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcelable

/**
 * A single result entry.
 */
interface TastingResultEntry : Parcelable {
    /**
     * Entries are Parcelable, so implementations must write and read both members.
     */
    val isMyRating: Boolean
    val count: Int
}
