package com.norvonix.sampleox.domain.tenants.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the only key, so each user keeps at most one membership row.
 */
@Entity(tableName = TenantMembershipRecord.TABLE_NAME)
class TenantMembershipRecord(
    @PrimaryKey
    val userId: String,
    val tenantId: String,
    val isOwner: Boolean,
    val isAdmin: Boolean,
) {
    companion object {
        const val TABLE_NAME = "tenant_membership"
    }
}
