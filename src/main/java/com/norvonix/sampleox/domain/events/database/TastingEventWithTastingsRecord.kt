/*
 * Room relation class that loads one tasting_event row with the tenant whose id matches its
 * tenantId. It also loads every tasting whose eventId matches the row's id, and each tasting is
 * fetched together with its brand.
 */
package com.norvonix.sampleox.domain.events.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.tastings.database.TastingRecord
import com.norvonix.sampleox.domain.tastings.database.TastingRecordWithBrand
import com.norvonix.sampleox.domain.tenants.database.TenantRecord

class TastingEventWithTastingsRecord(
    @Embedded val tastingEventRecord: TastingEventRecord,
        @Relation(
        parentColumn = "tenantId",
        entityColumn = "id"
    )
    private val _tenant: List<TenantRecord>,


    @Relation(
        entity = TastingRecord::class,
        parentColumn = "id",
        entityColumn = "eventId"
    ) var tastings: List<TastingRecordWithBrand>
) {
    /**
     * This assumes the relation found a tenant: first() throws NoSuchElementException when the
     * list is empty.
     */
    val tenant: TenantRecord
        get() = _tenant.first()
}
