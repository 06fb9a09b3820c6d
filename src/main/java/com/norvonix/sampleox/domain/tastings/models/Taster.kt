/*
 * Identifies who submits a rating by an id, a display name and an anonymous flag. The companion
 * picks the taster in priority order: a supplied kiosk user, then the session's current user, then
 * a fallback built from the device id. The taster is parcelled as id, then name, then the flag as
 * an int, and the Parcel constructor reads the fields back in that same order.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.device.DeviceService
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import com.quaveria.androidcommon.components.parcelable.KParcelable

class Taster(
    val id: String,
    val name: String,
    val isAnonymous: Boolean
) : KParcelable {

    companion object {
        /**
         * A kiosk user always becomes an anonymous taster, and a missing name on either kind of
         * user becomes an empty string.
         */
        fun currentUserOrKioskUser(user: KioskUser?): Taster {
            val kioskUser = user?.run { Taster(id, name ?: "", true) }

            if (kioskUser != null) return kioskUser

            val currentUser = SessionsService.getCurrentUser()?.run {
                Taster(id, name ?: "", isAnonymous)
            }

            return currentUser ?: NULL_TASTER
        }

        /**
         * Built when the companion object is first accessed, which reads the device id through the
         * application object, so that object must already be set by then.
         */
        private val NULL_TASTER = Taster(
            DeviceService.getDeviceId(SampleOxApp.application).qualifiedDeviceId,
            "NULL_TASTER",
            true
        )

        // region Parcelable Creator
        @JvmField
        val CREATOR = object : Parcelable.Creator<Taster> {
            override fun createFromParcel(parcel: Parcel) = Taster(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Taster>(size)
        }
        // endregion
    }

    // region Parcelable
    @Suppress("RedundantConstructorKeyword")
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        isAnonymous = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isAnonymous) 1 else 0)
    }
    // endregion
}
