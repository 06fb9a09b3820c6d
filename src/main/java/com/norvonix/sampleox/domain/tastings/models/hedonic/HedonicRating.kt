/*
 * Models one taster's hedonic rating of a brand within a tasting, holding an intensity from the
 * default hedonic scale and a free-text comment. Assigning either value through its property marks
 * the rating dirty, and each assignment of the dirty flag is reported to the attached listener.
 * The secondary constructors build a rating from a scale index or from a parcel, then set the flag
 * explicitly, because the assignments they make have already marked it dirty. writeToParcel writes
 * fields in exactly the order the parcel constructor reads them, so the two must be changed
 * together.
 */
package com.norvonix.sampleox.domain.tastings.models.hedonic

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.models.scales.HedonicScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleStringValue
import com.norvonix.sampleox.domain.tastings.models.OnRatingDirtyChange
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import org.threeten.bp.Instant
import java.util.Objects
import kotlin.properties.Delegates

class HedonicRating(
    override val ratingId: String,
    override val tastingId: String,
    val brand: Brand,
    override val taster: Taster,
    override var createdAt: Instant
) : TastingRating {

    override val type: TastingType
        get() = TastingType.HEDONIC

    var dirtyListener: OnRatingDirtyChange? = null
    /**
     * The setter notifies the listener on every assignment, including one that leaves the value
     * unchanged.
     */
    var isDirty = false
        set(newValue) {
            field = newValue
            dirtyListener?.onChange(newValue)
        }

    val scale = HedonicScale.defaultScale

    /**
     * The observer fires on any assignment, even of an equal value, so every write sets isDirty to
     * true.
     */
    var intensity: ScaleStringValue by Delegates.observable(scale.defaultValue) { _, _, _ ->
        isDirty = true
    }
    var comment: String by Delegates.observable("") { _, _, _ ->
        isDirty = true
    }

    /**
     * Only the intensity decides completeness; an empty comment still counts as complete.
     */
    val isComplete: Boolean
        get() = !intensity.isNull

    constructor(
        ratingId: String,
        tastingId: String,
        brand: Brand,
        taster: Taster,
        createdAt: Instant,
        intensityIndex: Int,
        comment: String = ""
    ) : this(ratingId, tastingId, brand, taster, createdAt) {
        // This assignment and the next one mark the rating dirty, so the flag is reset afterwards;
        // the listener is still null here, so nobody is notified.
        this.intensity = scale.getValue(intensityIndex)
        this.comment = comment
        this.isDirty = false
    }
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Brand.CREATOR.createFromParcel(parcel),
        Taster.CREATOR.createFromParcel(parcel),
        Instant.ofEpochSecond(parcel.readLong(), parcel.readInt().toLong()),
    ) {
        // The reads follow writeToParcel's order: two ids, brand, taster, seconds, nanos,
        // intensity, comment, then the flag. The flag is read last so that it replaces the true
        // set by the two assignments before it.
        intensity = ScaleStringValue.CREATOR.createFromParcel(parcel)
        comment = parcel.readString()!!
        isDirty = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(tastingId)
        brand.writeToParcel(dest, flags)
        taster.writeToParcel(dest, flags)
        // Splitting createdAt into epoch seconds and nano-of-second lets the parcel constructor
        // rebuild the exact same Instant.
        dest.writeLong(createdAt.epochSecond)
        dest.writeInt(createdAt.nano)
        intensity.writeToParcel(dest, flags)
        dest.writeString(comment)
        dest.writeInt(if (isDirty) 1 else 0)
    }
    override fun describeContents(): Int {
        return super.describeContents()
    }
    /**
     * The taster is compared by id and the intensity by index; the brand and the dirty flag play
     * no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HedonicRating) {
            return other.ratingId == this.ratingId
                && other.tastingId == this.tastingId
                && other.taster.id == this.taster.id
                && other.createdAt == this.createdAt
                && other.intensity.index == this.intensity.index
                && other.comment == this.comment
        }

        return false
    }
    override fun hashCode(): Int {
        // Every field hashed here is also checked by equals, so equal ratings always get equal
        // hashes.
        return Objects.hash(ratingId, tastingId, taster.id, createdAt)
    }

    /**
     * Creates a copy of this rating with the
     * [HedonicRating.isDirty] property set to false.
     */
    override fun duplicate(
        overrideFlavorMapId: String?
    ): TastingRating = HedonicRating(
        this.ratingId,
        this.tastingId,
        this.brand,
        this.taster,
        this.createdAt).also {
            // The copy is given no dirtyListener.
            it.comment = this.comment
            it.intensity = this.intensity
            // This must follow the two assignments above, since each of them sets the flag to
            // true.
            it.isDirty = false
    }
    /**
     * Returns true only when the value differs. The delegate has already set the flag to true, so
     * passing markDirty as false restores the flag's previous value.
     */
    fun updateIntensityValue(value: ScaleStringValue, markDirty: Boolean = true): Boolean {
        // For example, with isDirty false and markDirty false, the assignment sets the flag to
        // true and the next step sets it back to false, so the listener is told true and then
        // false.
        if (intensity != value) {
            val wasDirty = isDirty
            intensity = value
            isDirty = markDirty || wasDirty
            return true
        } else return false
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HedonicRating> {
            override fun createFromParcel(source: Parcel): HedonicRating {
                return HedonicRating(source)
            }
            override fun newArray(size: Int): Array<out HedonicRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
