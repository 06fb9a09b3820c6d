/*
 * Holds one tasting's description outcome: the rating and tasting ids, a tasting type, the rated
 * flavor items and two optional scores. It can be passed through an Android Parcel. writeToParcel
 * and the CREATOR's createFromParcel must handle the same fields in the same order: three strings,
 * an item count followed by that many parcelables, then a 0/1 flag before each optional score. A
 * change to either side has to be mirrored on the other, or every later field is read from the
 * wrong place.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore

class DescriptionResult(
    override val ratingId: String,
    override val tastingId: String,
    override val type: TastingType,
    val ratedFlavors: List<DescriptionResultItem>,
    val palateScore: PalateScore?,
    val productTastingScore: ProductTastingScore?,
) : TastingResult(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(tastingId)
        dest.writeString(type.name)
        // The count goes first so the reader knows how many items to read. An empty list writes
        // only 0.
        dest.writeInt(ratedFlavors.size)
        for (item in ratedFlavors) {
            dest.writeParcelable(item, flags)
        }
        // A 0 flag marks a missing score. A 1 flag means the score's own fields follow inline,
        // written by its writeToParcel with no class name.
        if (palateScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            palateScore.writeToParcel(dest, flags)
        }
        if (productTastingScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productTastingScore.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionResult> =
            object : Parcelable.Creator<DescriptionResult> {
                override fun createFromParcel(parcel: Parcel): DescriptionResult {
                    val ratingId = parcel.readString()!!
                    val tastingId = parcel.readString()!!
                    // The type is stored as its enum name, so valueOf throws if the name matches
                    // no TastingType constant.
                    val type = TastingType.valueOf(parcel.readString()!!)

                    val ratedFlavorsSize = parcel.readInt()
                    val ratedFlavors: List<DescriptionResultItem> =
                        buildList(ratedFlavorsSize) {
                            for (i in 0 until ratedFlavorsSize) {
                                add(
                                    parcel.readParcelable(
                                        DescriptionResult::class.java.classLoader
                                    )!!
                                )
                            }
                        }

                    val palateScore = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PalateScore.CREATOR.createFromParcel(parcel)
                    }

                    val productTastingScore = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ProductTastingScore.CREATOR.createFromParcel(parcel)
                    }

                    return DescriptionResult(
                        ratingId,
                        tastingId,
                        type,
                        ratedFlavors,
                        palateScore,
                        productTastingScore
                    )
                }

                override fun newArray(size: Int): Array<DescriptionResult?> =
                    arrayOfNulls(size)
            }
    }
}
