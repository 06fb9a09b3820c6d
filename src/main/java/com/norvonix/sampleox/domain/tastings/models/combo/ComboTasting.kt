/*
 * Represents a combo-type sample tasting that holds its ratings and a flavor map reference, and
 * flattens it to and from a Parcel. writeToParcel and CREATOR must agree on field order: id, type
 * ordinal, sample, optional ordinal, rating count followed by the ratings, flavor map id, version,
 * and suspended flag.
 */
package com.norvonix.sampleox.domain.tastings.models.combo

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType

class ComboTasting(
	override val id: String,
	override val type: TastingType,
	override val sample: Sample,
	override var ordinal: Int?,
	override var ratings: List<TastingRating>,
	override val flavorMapId: String,
	override val flavorMapVersion: Int,
	override val suspended: Boolean
) : SampleTasting(sample, ordinal, ratings, flavorMapId, flavorMapVersion, suspended) {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeInt(type.ordinal)
		sample.writeToParcel(dest, flags)
		// The nullable ordinal is written as a presence flag followed by the value, so 3 becomes
		// 1,3 and null becomes a single 0.
		if (ordinal != null) {
			dest.writeInt(1)
			dest.writeInt(ordinal!!)
		}
		else
			dest.writeInt(0)
		// The count tells CREATOR how many ratings to read back.
		dest.writeInt(ratings.size)
		for (rating: TastingRating in ratings){
			rating.writeToParcel(dest, flags)
		}
		dest.writeString(flavorMapId)
		dest.writeInt(flavorMapVersion)
		dest.writeInt(if (suspended) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ComboTasting> = object : Parcelable.Creator<ComboTasting> {
			override fun createFromParcel(parcel: Parcel): ComboTasting {
				val id = parcel.readString()!!
				// The enum is restored by index, so it matches only while TastingType's constant
				// order is the same as when it was written.
				val type = TastingType.values()[parcel.readInt()]
				val sample = Sample.CREATOR.createFromParcel(parcel)
				val ordinal: Int? = if (parcel.readInt()!=0){
					parcel.readInt()
				} else null
				val ratingSize = parcel.readInt()
				// Each entry is read back as a ComboRating, so the ratings that were written must
				// all be ComboRating instances for the parcel to stay aligned.
				val ratings =  Array<ComboRating>(ratingSize){ ComboRating.CREATOR.createFromParcel(parcel) }.toList()

				val flavorMapId = parcel.readString()!!
				val flavorMapVersion = parcel.readInt()
				// Any nonzero value means suspended, matching the 1 or 0 that was written.
				val suspended = parcel.readInt() != 0
				return ComboTasting(id, type, sample, ordinal, ratings, flavorMapId, flavorMapVersion, suspended)
			}

			override fun newArray(size: Int): Array<ComboTasting?> {
				return arrayOfNulls(size)
			}
		}
	}
}
