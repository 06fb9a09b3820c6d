package com.norvonix.sampleox.domain.tenants.database

import androidx.room.Entity

/**
 * One row per user and tenant, so a user keeps a membership row for each of their tenants.
 */
@Entity(tableName = TenantMembershipRecord.TABLE_NAME, primaryKeys = ["userId", "tenantId"])
class TenantMembershipRecord(
    val userId: String,
    val tenantId: String,
    val isOwner: Boolean,
    val isAdmin: Boolean,
) {
    companion object {
        const val TABLE_NAME = "tenant_membership"
    }
}
