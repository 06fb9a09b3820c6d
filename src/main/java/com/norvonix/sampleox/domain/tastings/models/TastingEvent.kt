/*
 * Holds a tasting event, with its tastings, tenant and optional start and end times, and moves it
 * across a Parcel. Parcel reads are positional, so writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order. If either side is reordered, every later field is read
 * from the wrong place.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.quaveria.androidcommon.components.parcelable.KParcelable
import org.threeten.bp.Instant

/**
 * Represents a tasting event, generally occurring over a given window of time and
 * containing a set of tastings.
 */
class TastingEvent(
    val id: String,
    val restricted: Boolean,
    val name: String,
    val location: String,
    val featured: Boolean = false,
    val allowEditRatings: Boolean,
    val imageUrl: String?,
    val tastings: List<SampleTasting>,
    val tenant: Tenant, // Tenant info embedded directly
    val isTenantPublicPage: Boolean,
    val leaderboard: Boolean,
    val start: Instant?,
    val end: Instant?
) : KParcelable {

    // region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans are written as 1 or 0 and read back as nonzero meaning true.
        parcel.writeInt(if (restricted) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(location)
        parcel.writeInt(if (featured) 1 else 0)
        parcel.writeInt(if (allowEditRatings) 1 else 0)
        // imageUrl is nullable, so it is read back without the !! used for id, name and location.
        parcel.writeString(imageUrl)
        // The count goes first so the reader knows how many tastings follow: for 3 tastings, this
        // writes 3 and then three tasting records.
        parcel.writeInt(tastings.size)
        // Each tasting is written by SampleTastingParceler and must be read back by its create
        // call in the matching loop.
        tastings.forEach { with(SampleTastingParceler) { it.write(parcel, flags) } }
        // Tenant writes its own fields inline at this point, and the reader hands the parcel to
        // Tenant.CREATOR at the same position.
        tenant.writeToParcel(parcel, flags)
        parcel.writeInt(if (isTenantPublicPage) 1 else 0)
        parcel.writeInt(if (leaderboard) 1 else 0)
        // Both Instants go through Java serialization, which keeps nulls, and are cast back to
        // Instant? on read.
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }
    // endregion

    // region Parcelable Creator
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TastingEvent> {
            override fun createFromParcel(parcel: Parcel): TastingEvent {
                return TastingEvent(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    ArrayList<SampleTasting>().apply {
                        // The range is built once before looping, so the count is read a single
                        // time, before the first tasting record.
                        for (i in 0 until parcel.readInt()) {
                            add(SampleTastingParceler.create(parcel))
                        }
                    },
                    Tenant.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?
                )
            }

            override fun newArray(size: Int): Array<TastingEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
