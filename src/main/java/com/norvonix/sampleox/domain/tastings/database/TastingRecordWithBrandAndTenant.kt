/*
 * Holds a tasting row joined to its brand and that brand's tenant; the query must name brand and
 * tenant columns with the prefixes brand_ and tenant_.
 */
package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Embedded
import com.norvonix.sampleox.domain.brands.database.BrandRecord
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tenants.database.TenantRecord

class TastingRecordWithBrandAndTenant(
    @Embedded val tasting: TastingRecord,
    @Embedded(prefix = "brand_") private val _brand: BrandRecord,
    @Embedded(prefix = "tenant_") private val _tenant: TenantRecord,
) {
    /**
     * Built anew on each access.
     */
    val brand: Brand get() = _brand.toModel(_tenant.toModel())
}
