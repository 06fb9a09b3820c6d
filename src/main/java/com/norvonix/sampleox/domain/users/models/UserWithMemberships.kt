/*
 * User that also holds its tenant memberships. It parcels the six User fields, then a count, then
 * each membership. It also derives the memberships where the user is admin and, among those, the
 * ones whose tenant has the kiosk mode feature.
 */
package com.norvonix.sampleox.domain.users.models

import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.tenants.models.Feature
import com.norvonix.sampleox.domain.tenants.models.TenantMembership
import com.norvonix.sampleox.domain.tenants.models.hasFeature

class UserWithMemberships(
    override val id: String,
    override val email: String?,
    override val name: String?,
    override val organization: String?,
    override val isAnonymous: Boolean,
    override val isGlobalAdmin: Boolean,
    val memberships: List<TenantMembership>
) : User(id, email, name, organization, isAnonymous, isGlobalAdmin) {

    /**
     * The memberships are read after the User fields: first the count, then that many entries
     * through TenantMembership.CREATOR. For example, a count of 2 reads two memberships.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        email = parcel.readString(),
        name = parcel.readString(),
        organization = parcel.readString(),
        isAnonymous = parcel.readInt() != 0,
        isGlobalAdmin = parcel.readInt() != 0,
        memberships = mutableListOf<TenantMembership>().apply {
            repeat(parcel.readInt()) {
                add(TenantMembership.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(organization)
        parcel.writeInt(if (isAnonymous) 1 else 0)
        parcel.writeInt(if (isGlobalAdmin) 1 else 0)
        // The size is written before the items so the reader knows how many memberships follow.
        parcel.writeInt(memberships.size)
        memberships.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Recomputed on every access. For example, 3 memberships of which 1 is admin give a list of
     * one.
     */
    val adminTenants: List<TenantMembership>
        get() = memberships.filter { it.isAdmin }

    // Admin tenants that have kiosk mode enabled
    val kioskTenants: List<TenantMembership>
        get() = adminTenants.filter { it.tenant.hasFeature(Feature.KIOSK_MODE) }

    /**
     * This creator hides User's CREATOR, so reading the parcel back through it restores the
     * memberships as well.
     */
    companion object CREATOR : Parcelable.Creator<UserWithMemberships> {
        override fun createFromParcel(parcel: Parcel): UserWithMemberships {
            return UserWithMemberships(parcel)
        }

        override fun newArray(size: Int): Array<UserWithMemberships?> {
            return arrayOfNulls(size)
        }
    }
}
