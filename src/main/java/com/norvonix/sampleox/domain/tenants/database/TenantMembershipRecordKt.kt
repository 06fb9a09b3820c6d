/*
 * Converts a membership model into its Room row, with the user id supplied by the caller because
 * the model carries none.
 */
package com.norvonix.sampleox.domain.tenants.database

import com.norvonix.sampleox.domain.tenants.models.TenantMembership

fun TenantMembership.toDbRecord(userId: String): TenantMembershipRecord {
    return TenantMembershipRecord(
        userId = userId,
        tenantId = tenant.id,
        isOwner = isOwner,
        isAdmin = isAdmin
    )
}
