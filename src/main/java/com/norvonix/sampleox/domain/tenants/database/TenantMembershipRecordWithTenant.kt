/*
 * Pairs a membership row with the tenant row whose id equals its tenantId, so Room loads both
 * together, and turns the pair into a TenantMembership model.
 */
package com.norvonix.sampleox.domain.tenants.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.tenants.models.TenantMembership

class TenantMembershipRecordWithTenant (
    @Embedded
    val membership: TenantMembershipRecord,
    @Relation(
        parentColumn = "tenantId",
        entityColumn = "id",
    )
    val tenant: TenantRecord,
) {
    fun toModel(): TenantMembership {
        // TenantMembership takes isAdmin before isOwner, the reverse of the record's field order,
        // so these arguments must not be swapped.
        return TenantMembership(tenant.toModel(), membership.isAdmin, membership.isOwner)
    }
}
