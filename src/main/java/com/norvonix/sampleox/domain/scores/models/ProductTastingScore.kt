/*
 * Carries one product's tasting result (product, counts, score, score change, optional level and
 * badges) through an Android Parcel. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, and each nested value uses its own CREATOR. Parcel values have no
 * field names, so the two methods must always change together. CREATOR is how the framework
 * rebuilds an instance.
 */
package com.norvonix.sampleox.domain.scores.models

import android.os.Parcel
import android.os.Parcelable

class ProductTastingScore(
    val product: BrandProfileProperty,
    val counts: TastingScoreCounts,
    val score: Score,
    val scoreDelta: Score,
    val level: ExperienceLevel?,
    val badgesReceived: List<Badge>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            BrandProfileProperty.CREATOR.createFromParcel(parcel),
            TastingScoreCounts.CREATOR.createFromParcel(parcel),
            Score.CREATOR.createFromParcel(parcel),
            Score.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ExperienceLevel.valueOf(parcel.readString()!!),
            mutableListOf<Badge>().apply {
                // The badge count is read once to build the range, and that many Badge records are
                // then consumed. A count of 0 yields an empty list.
                for (i in 0 until parcel.readInt()) {
                    add(Badge.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        counts.writeToParcel(parcel, flags)
        score.writeToParcel(parcel, flags)
        scoreDelta.writeToParcel(parcel, flags)
        // A 0/1 flag comes before the level name so the reader can tell null from a value. The
        // level is restored with valueOf on the written name.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(level.name)
        }
        // The size is written before the badges so the reader knows how many Badge records follow.
        val badgesReceivedSize = badgesReceived.size
        parcel.writeInt(badgesReceivedSize)
        for (badge in badgesReceived) {
            badge.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductTastingScore> {
            override fun createFromParcel(parcel: Parcel): ProductTastingScore {
                return ProductTastingScore(parcel)
            }

            override fun newArray(size: Int): Array<ProductTastingScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
