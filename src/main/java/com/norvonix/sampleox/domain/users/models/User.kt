/*
 * Parcelable base user model. Subclasses change the parcel layout and supply their own CREATOR, so
 * a parcel must be read with the creator of the class that wrote it. The properties are open so
 * that UserWithMemberships can override them.
 */
package com.norvonix.sampleox.domain.users.models

import android.os.Parcel
import android.os.Parcelable

open class User(
    open val id: String,
    open val email: String?,
    open val name: String?,
    open val organization: String?,
    open val isAnonymous: Boolean,
    open val isGlobalAdmin: Boolean,
) : Parcelable {

    /**
     * Expects four strings followed by two ints, matching writeToParcel, and reads any non-zero
     * int as true.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        email = parcel.readString(),
        name = parcel.readString(),
        organization = parcel.readString(),
        isAnonymous = parcel.readInt() != 0,
        isGlobalAdmin = parcel.readInt() != 0
    )

    /**
     * Returning 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(organization)
        parcel.writeInt(if (isAnonymous) 1 else 0)
        parcel.writeInt(if (isGlobalAdmin) 1 else 0)
    }

    /**
     * This named companion serves as the static Parcelable creator for plain User instances.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
