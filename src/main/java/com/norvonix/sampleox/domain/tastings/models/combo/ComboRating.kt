/*
 * Models one taster's combined rating for a tasting by pairing a hedonic rating with a flavor
 * description rating that share its ids, brand, taster and creation time. Dirtiness and
 * completeness are derived from the two child ratings. Instances pass through a Parcel in a fixed
 * field order, and the reading constructor mirrors writeToParcel. duplicate copies the parent and
 * both children, optionally moving all three to another flavor map id.
 */
package com.norvonix.sampleox.domain.tastings.models.combo

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.threeten.bp.Instant

class ComboRating(
	override val ratingId: String,
	override val tastingId: String,
	val flavorMapId: String,
	val brand: Brand,
	override val taster: Taster,
	override var createdAt: Instant

) : TastingRating {

	override val type: TastingType
		get() = TastingType.COMBO
	/**
	 * Fetched only on first access and then cached; runBlocking blocks the calling thread until
	 * the fetch on the IO dispatcher returns.
	 */
	val flavorMap by lazy { runBlocking { withContext(Dispatchers.IO) { FlavorMapService.getInstance(SampleOxApp.application).getFlavorMapBlocking(flavorMapId) } } }
	/**
	 * These defaults are built from the parent's own fields; the secondary constructor, the Parcel
	 * constructor and duplicate all replace both children after construction.
	 */
	var hedonicRating = HedonicRating(ratingId, tastingId, brand, taster, createdAt)
	var describeRating = DescribeRating( ratingId, tastingId, flavorMapId, brand, taster, createdAt)

	constructor(
		ratingId: String,
		tastingId: String,
		flavorMapId: String,
		brand: Brand,
		taster: Taster,
		createdAt: Instant,
		hedonicRating: HedonicRating,
		describeRating: DescribeRating
	) : this(ratingId, tastingId, flavorMapId, brand, taster, createdAt) {
		this.hedonicRating = hedonicRating
		this.describeRating = describeRating
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so changing one side without
	 * the other misaligns every later read; createdAt is rebuilt from epoch seconds plus the
	 * nanosecond part.
	 */
	constructor(source: Parcel) : this(
		source.readString()!!,
		source.readString()!!,
		source.readString()!!,
		Brand.CREATOR.createFromParcel(source),
		Taster.CREATOR.createFromParcel(source),
		Instant.ofEpochSecond(source.readLong(), source.readInt().toLong())
	) {
		hedonicRating = HedonicRating.CREATOR.createFromParcel(source)
		describeRating = DescribeRating.CREATOR.createFromParcel(source)
	}

	fun isDirty(): Boolean {
		// The non-short-circuit or evaluates both children, and the result is true if either child
		// reports changes.
		return hedonicRating.isDirty or describeRating.isDirty()
	}

	fun isComplete(): Boolean {
		// True only when the description has ratings and the hedonic rating reports itself
		// complete.
		return describeRating.isRated() and hedonicRating.isComplete
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(ratingId)
		dest.writeString(tastingId)
		dest.writeString(flavorMapId)
		brand.writeToParcel(dest, flags)
		taster.writeToParcel(dest, flags)
		dest.writeLong(createdAt.epochSecond)
		dest.writeInt(createdAt.nano)
		hedonicRating.writeToParcel(dest, flags)
		describeRating.writeToParcel(dest, flags)
	}

	//Equality also compares the hedonic and describe rating children
	override fun equals(other: Any?): Boolean {
		// brand and flavorMapId are not compared, so two ratings that differ only in those fields
		// are equal.
		if (other is ComboRating)
			return other.ratingId == this.ratingId &&
				other.tastingId == this.tastingId &&
				other.taster.id == this.taster.id &&
				other.createdAt == this.createdAt &&
				other.hedonicRating == this.hedonicRating &&
				other.describeRating == this.describeRating
		return false
	}

	override fun hashCode(): Int {
		// Hashes a subset of the fields that equals compares, so ratings that are equal still
		// produce the same hash.
		return Objects.hash(ratingId, tastingId, taster.id, createdAt)
	}

	override fun duplicate(overrideFlavorMapId: String?): TastingRating {
		// Keeps the same ratingId; a null override keeps the current flavorMapId, while each child
		// receives the override unchanged.
		val duplicate = ComboRating(ratingId, tastingId, overrideFlavorMapId ?: flavorMapId, brand, taster, createdAt)
		duplicate.hedonicRating = hedonicRating.duplicate(overrideFlavorMapId) as HedonicRating
		duplicate.describeRating = describeRating.duplicate(overrideFlavorMapId) as DescribeRating
		return duplicate
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ComboRating> = object : Parcelable.Creator<ComboRating> {
			override fun createFromParcel(parcel: Parcel): ComboRating {
				return ComboRating(parcel)
			}

			override fun newArray(size: Int): Array<ComboRating?> {
				return arrayOfNulls(size)
			}
		}
	}

}
