/*
 * Room relation result joining one UserRecord with the TenantMembershipRecordWithTenant rows whose
 * userId matches the user's id. It turns the pair into a UserWithMemberships, mapping each
 * membership row through its own toModel.
 */
package com.norvonix.sampleox.domain.users.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.tenants.database.TenantMembershipRecord
import com.norvonix.sampleox.domain.tenants.database.TenantMembershipRecordWithTenant
import com.norvonix.sampleox.domain.users.models.UserWithMemberships

/**
 * memberships holds the membership rows whose userId equals user.id, and is empty when there are
 * none.
 */
class UserRecordWithMemberships(
    @Embedded val user: UserRecord,
    @Relation(
        entity = TenantMembershipRecord::class,
        parentColumn = "id",
        entityColumn = "userId"
    )
    val memberships: List<TenantMembershipRecordWithTenant>
) {
    /**
     * Copies the same fields as UserRecord.toModel but returns the concrete UserWithMemberships
     * type. needsUpload is not carried into the model.
     */
    fun toModel(): UserWithMemberships {
        return UserWithMemberships(
            id = user.id,
            email = user.email,
            name = user.name,
            organization = user.organization,
            isAnonymous = user.isAnonymous,
            isGlobalAdmin = user.isGlobalAdmin,
            memberships = memberships.map { it.toModel() }
        )
    }
}
