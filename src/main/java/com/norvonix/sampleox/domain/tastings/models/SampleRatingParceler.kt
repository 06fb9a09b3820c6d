/*
 * Parcels any SampleRating by writing the TastingType ordinal before the concrete response's own
 * data. On reading, that ordinal picks the matching CREATOR. write and create must keep the same
 * tag-then-body order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import kotlinx.android.parcel.Parceler

object SampleRatingParceler : Parceler<SampleRating> {
    override fun create(parcel: Parcel): SampleRating {
        // An ordinal outside the enum's range throws, and reordering TastingType changes what
        // ordinals already written mean.
        val tastingType = TastingType.values()[parcel.readInt()]

        return when (tastingType) {
            TastingType.COMBO -> ComboRatingResponse.CREATOR.createFromParcel(parcel)
            TastingType.HEDONIC -> HedonicRatingResponse.CREATOR.createFromParcel(parcel)
            TastingType.DESCRIPTION -> DescriptionRatingResponse.CREATOR.createFromParcel(parcel)
        }
    }

    override fun SampleRating.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        when (type) {
            TastingType.COMBO -> (this as ComboRatingResponse).writeToParcel(parcel, flags)
            TastingType.HEDONIC -> (this as HedonicRatingResponse).writeToParcel(parcel, flags)
            TastingType.DESCRIPTION -> (this as DescriptionRatingResponse).writeToParcel(parcel, flags)
        }
    }
}
