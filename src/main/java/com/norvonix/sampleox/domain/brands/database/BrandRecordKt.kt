/*
 * Turns a Brand into its table row, storing only the tenant's id as the foreign key.
 */
@file:JvmName("BrandRecordKt")

package com.norvonix.sampleox.domain.brands.database

import com.norvonix.sampleox.domain.brands.models.Brand

fun Brand.toDbRecord(): BrandRecord {
    return BrandRecord(this.id, this.tenant.id, this.name, this.image, this.flavorMapId, this.hasDescriptionBaseline)
}
