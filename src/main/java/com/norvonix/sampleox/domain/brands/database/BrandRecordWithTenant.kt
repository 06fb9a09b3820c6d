package com.norvonix.sampleox.domain.brands.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tenants.database.TenantRecord

/**
 * Room fills tenant by matching this brand's tenantId against the tenants id column.
 */
class BrandRecordWithTenant(
    @Embedded
    val brand: BrandRecord,

    @Relation(
        parentColumn = "tenantId",
        entityColumn = "id"
    )
    val tenant: TenantRecord
) {
    fun toModel(): Brand = brand.toModel(tenant.toModel())
}
