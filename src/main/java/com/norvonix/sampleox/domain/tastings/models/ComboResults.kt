/*
 * Holds the results of a combo tasting (rated flavors, hedonic preferences and optional palate and
 * product scores) and parcels them. The writer and CREATOR must agree on order: the ids, the type
 * name, the flavor count plus each flavor as a self-describing parcelable, the preference count
 * plus each preference written directly, then a 0/1 flag before each optional score.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore

class ComboResults(
    override val ratingId: String,
    override val tastingId: String,
    override val type: TastingType,
    val ratedFlavors: List<DescriptionResultItem>,
    val preferences: List<HedonicResultItem>,
    val palateScore: PalateScore?,
    val productTastingScore: ProductTastingScore?
): TastingResult() {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingId)
        parcel.writeString(tastingId)
        // The type is stored by name and restored with valueOf, so it survives reordering of the
        // enum constants but not renaming them.
        parcel.writeString(type.name)

        parcel.writeInt(ratedFlavors.size)
        // writeParcelable records each item's class name, which is why the reader uses
        // readParcelable with a class loader rather than a CREATOR.
        ratedFlavors.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(preferences.size)
        // Written without a class tag, so the reader must call HedonicResultItem.CREATOR directly.
        preferences.forEach { it.writeToParcel(parcel, flags) }

        if (palateScore == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            palateScore.writeToParcel(parcel, flags)
        }

        if (productTastingScore == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            productTastingScore.writeToParcel(parcel, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComboResults> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ComboResults {
                val ratingId = parcel.readString()!!
                val tastingId = parcel.readString()!!
                val type = TastingType.valueOf(parcel.readString()!!)

                // Items are read as nullable parcelables and kept as read
                val descSize = parcel.readInt()
                val ratedFlavors = ArrayList<DescriptionResultItem?>(descSize).apply {
                    (1..descSize).forEach { _ ->
                        add(parcel.readParcelable(ComboResults::class.java.classLoader))
                    }
                }

                val hedonicSize = parcel.readInt()
                val preferences = ArrayList<HedonicResultItem>(hedonicSize).apply {
                    (1..hedonicSize).forEach { _ ->
                        add(HedonicResultItem.CREATOR.createFromParcel(parcel))
                    }
                }

                // A flag of 0 means the score was null, and any other value means the score's
                // fields follow.
                val palateScore = if (parcel.readInt() == 0) null else PalateScore.CREATOR.createFromParcel(parcel)
                val productTastingScore = if (parcel.readInt() == 0) null else ProductTastingScore.CREATOR.createFromParcel(parcel)

                return ComboResults(ratingId, tastingId, type, ratedFlavors as List<DescriptionResultItem>, preferences, palateScore, productTastingScore)
            }
            override fun newArray(i: Int): Array<out ComboResults?> = arrayOfNulls(i)
        }
    }
}
