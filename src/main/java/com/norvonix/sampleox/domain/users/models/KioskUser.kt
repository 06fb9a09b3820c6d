/*
 * User subtype for kiosk registrations that is always anonymous and never a global admin. It
 * parcels only its four string fields, rebuilds itself through its own CREATOR, and new creates
 * one with an id from GuidHelper.
 */
package com.norvonix.sampleox.domain.users.models

import android.os.Parcel
import android.os.Parcelable

import com.quaveria.androidcommon.components.utility.GuidHelper

class KioskUser(
    id: String,
    email: String?,
    name: String?,
    organization: String?,
) : User(id, email, name, organization, true, false) {

    /**
     * Reads the fields in the exact order writeToParcel writes them. id is written non-null, so
     * the !! holds for parcels from writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        email = parcel.readString(),
        name = parcel.readString(),
        organization = parcel.readString()
    )

    /**
     * Overrides User's layout and skips the two booleans the constructor fixes, so the parcel must
     * be read back with KioskUser.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(organization)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KioskUser> = object : Parcelable.Creator<KioskUser> {
            override fun createFromParcel(parcel: Parcel): KioskUser = KioskUser(parcel)

            override fun newArray(size: Int): Array<KioskUser?> = arrayOfNulls(size)
        }

        /**
         * Every field is optional; only the id is generated.
         */
        fun new(email: String? = null, name: String? = null, organization: String? = null): KioskUser {
            return KioskUser(
                id = GuidHelper.newGuid(),
                email = email,
                name = name,
                organization = organization
            )
        }
    }
}
