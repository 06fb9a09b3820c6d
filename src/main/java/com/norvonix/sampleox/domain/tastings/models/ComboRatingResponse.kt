/*
 * Holds one combo tasting rating (taster, type, hedonic value, optional comment and rated flavors)
 * and flattens it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: taster, type ordinal, hedonic value, a comment flag with
 * the optional comment, the flavor count, then each flavor.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.tastings.remote.RatedFlavorDto
import com.quaveria.androidcommon.components.parcelable.KParcelable

class ComboRatingResponse(
    override val taster: Taster,
    override val type: TastingType,
    val hedonicValue: Int,
    val comment: String?,
    val ratedFlavors: List<RatedFlavorDto>
): SampleRating, KParcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        taster.writeToParcel(dest, flags)
        // The type is stored as its ordinal, so the reader's values() lookup depends on both sides
        // having the same enum constant order.
        dest.writeInt(type.ordinal)
        dest.writeInt(hedonicValue)

        // A flag marks whether a comment follows
        if (comment != null) {
            dest.writeInt(1)
            dest.writeString(comment)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(ratedFlavors.size)
        ratedFlavors.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComboRatingResponse> {
            override fun createFromParcel(source: Parcel): ComboRatingResponse {
                val taster = Taster.CREATOR.createFromParcel(source)
                val type = TastingType.values()[source.readInt()]
                val hedonicValue = source.readInt()
                val comment = if (source.readInt() != 0) source.readString() else null
                // The count is read first and sets the array size, then each slot reads the next
                // flavor in sequence; a count of 0 gives an empty list.
                val ratedFlavors = Array(source.readInt()) { RatedFlavorDto.CREATOR.createFromParcel(source) }.toList()
                return ComboRatingResponse(taster, type, hedonicValue, comment, ratedFlavors)
            }
            override fun newArray(size: Int) = arrayOfNulls<ComboRatingResponse>(size)
        }
    }
}
