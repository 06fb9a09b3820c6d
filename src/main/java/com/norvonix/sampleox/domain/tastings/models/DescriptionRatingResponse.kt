/*
 * Holds one description tasting rating (the taster, the tasting type and a list of rated flavors)
 * and converts it to and from an Android Parcel. The writer stores the taster, the type ordinal,
 * the flavor count and each flavor in turn, and createFromParcel reads them back in exactly that
 * order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.tastings.remote.RatedFlavorDto
import com.quaveria.androidcommon.components.parcelable.KParcelable

class DescriptionRatingResponse(
    override val taster: Taster,
    override val type: TastingType,
    val ratedFlavors: List<RatedFlavorDto>
): SampleRating, KParcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        taster.writeToParcel(dest, flags)
        dest.writeInt(type.ordinal)
        dest.writeInt(ratedFlavors.size)
        ratedFlavors.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionRatingResponse> {
            override fun createFromParcel(source: Parcel): DescriptionRatingResponse {
                val taster = Taster.CREATOR.createFromParcel(source)
                val type = TastingType.values()[source.readInt()]
                // The count read first sets the array size, and each slot then reads the next
                // flavor from the parcel.
                val ratedFlavors = Array(source.readInt()) { RatedFlavorDto.CREATOR.createFromParcel(source) }.toList()
                return DescriptionRatingResponse(taster, type, ratedFlavors)
            }
            override fun newArray(size: Int) = arrayOfNulls<DescriptionRatingResponse>(size)
        }
    }
}
