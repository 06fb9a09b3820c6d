/*
 * Parcelable pairing of a tenant with the user's admin and owner flags. The tenant's fields go
 * first through its own writeToParcel, followed by isAdmin and isOwner as 0/1 ints.
 */
package com.norvonix.sampleox.domain.tenants.models

import android.os.Parcel
import android.os.Parcelable

class TenantMembership(
    val tenant: Tenant,
    val isAdmin: Boolean,
    val isOwner: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        tenant.writeToParcel(dest, flags)
        dest.writeInt(if (isAdmin) 1 else 0)
        dest.writeInt(if (isOwner) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TenantMembership> {
        override fun createFromParcel(parcel: Parcel): TenantMembership {
            // Arguments are evaluated left to right, so the tenant is read first, then isAdmin,
            // then isOwner, matching writeToParcel.
            return TenantMembership(Tenant.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TenantMembership?> {
            return arrayOfNulls(size)
        }
    }
}
