/*
 * Represents a hedonic tasting of one sample, with an optional ordinal, the list of ratings and a
 * suspended flag. The sample, ordinal, ratings and suspended flag are passed on to SampleTasting
 * together with two null arguments. writeToParcel and CREATOR.createFromParcel must write and read
 * the fields in the same order, with an explicit presence flag for the nullable ordinal and a
 * count ahead of the ratings.
 */
package com.norvonix.sampleox.domain.tastings.models.hedonic

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.quaveria.androidcommon.components.parcelable.KParcelable

class HedonicTasting(
    override val id: String,
    override val type: TastingType,
    override val sample: Sample,
    override var ordinal: Int?,
    override var ratings: List<TastingRating>,
    override val suspended: Boolean,
) : SampleTasting(
    sample, ordinal, ratings,
    null, null, suspended),
    KParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        // The type is stored by its enum position, so reordering the TastingType constants changes
        // how existing parcels decode.
        dest.writeInt(this.type.ordinal)
        this.sample.writeToParcel(dest, flags)
        // Presence flag followed by the value when the ordinal is set
        val ordinal = this.ordinal
        if (ordinal != null) {
            dest.writeInt(1)
            dest.writeInt(ordinal)
        } else {
            dest.writeInt(0)
        }
        // Writing the count first tells the reader how many ratings follow.
        dest.writeInt(this.ratings.size)
        for (rating in this.ratings) {
            rating.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.suspended) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HedonicTasting> {

            override fun createFromParcel(source: Parcel): HedonicTasting {
                return HedonicTasting(
                    id = source.readString()!!,
                    type = source.readInt().let {
                      TastingType.values()[it]
                    },
                    sample = Sample.CREATOR.createFromParcel(source),
                    ordinal = if (source.readInt() != 0) source.readInt() else null,
                    ratings = Array(source.readInt()) {
                        // Every entry is read back as a HedonicRating, so each rating in the list
                        // must be one for the parcel to decode.
                        HedonicRating.CREATOR.createFromParcel(source)
                    }.toList(),
                    suspended = source.readInt().let { it != 0 },
                )
            }
            override fun newArray(size: Int): Array<out HedonicTasting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
