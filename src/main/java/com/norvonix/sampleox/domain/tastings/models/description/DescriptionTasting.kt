/*
 * A sample tasting of the description type that can be written to and read from a Parcel.
 * writeToParcel and CREATOR share one field order: id, type ordinal, sample, an optional ordinal,
 * the ratings after their count, the flavor map id and version, and the suspended flag.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.quaveria.androidcommon.components.parcelable.KParcelable

class DescriptionTasting(
    override val id: String,
    override val type: TastingType,
    override val sample: Sample,
    ordinal: Int?,
    ratings: List<TastingRating>,
    override val flavorMapId: String,
    override val flavorMapVersion: Int,
    override val suspended: Boolean
) : SampleTasting(sample, ordinal, ratings, flavorMapId, flavorMapVersion, suspended),
    KParcelable {
    /**
     * Overrides the base class's ordinal and ratings as mutable properties, set from the same
     * constructor arguments passed to the superclass.
     */
    override var ordinal: Int? = ordinal
    override var ratings: List<TastingRating> = ratings

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type.ordinal)
        this.sample.writeToParcel(dest, flags)
        val ordinal = this.ordinal
        // The nullable ordinal is written behind a presence flag: 3 becomes 1 then 3, and null
        // becomes a single 0.
        if (ordinal != null) {
            dest.writeInt(1)
            dest.writeInt(ordinal)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(this.ratings.size)
        for (rating in this.ratings) {
            rating.writeToParcel(dest, flags)
        }
        dest.writeString(flavorMapId)
        dest.writeInt(flavorMapVersion)
        dest.writeInt(if (suspended) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionTasting> = object : Parcelable.Creator<DescriptionTasting> {
            override fun createFromParcel(source: Parcel): DescriptionTasting {
                // Named arguments are evaluated in the order written here, which matches the write
                // order, so they must not be reordered. Each rating is read back as a
                // DescribeRating, and the type is looked up by its enum ordinal.
                return DescriptionTasting(
                    id = source.readString()!!,
                    type = TastingType.values()[source.readInt()],
                    sample = Sample.CREATOR.createFromParcel(source),
                    ordinal = if (source.readInt() == 0) null else source.readInt(),
                    ratings = List(source.readInt()) { DescribeRating.CREATOR.createFromParcel(source) },
                    flavorMapId = source.readString()!!,
                    flavorMapVersion = source.readInt(),
                    suspended = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DescriptionTasting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
