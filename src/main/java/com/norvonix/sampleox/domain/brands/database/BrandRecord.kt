/*
 * Maps a row of the brands table; each row points at a tenant row through tenantId, which the
 * foreign key requires to exist. toModel turns the row into a Brand once the caller supplies the
 * tenant.
 */
package com.norvonix.sampleox.domain.brands.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tenants.database.TenantRecord
import com.norvonix.sampleox.domain.tenants.models.Tenant

@Entity(
    tableName = BrandRecord.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = TenantRecord::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("tenantId"),
        )
    ]
)
class BrandRecord (
    @PrimaryKey
    val id: String,
    val tenantId: String,
    val name: String,
    val image: String?,
    val flavorMapId: String?,
    val hasDescriptionBaseline: Boolean
) {
    // The Tenant argument is not matched against tenantId, so the caller must pass the tenant
    // whose id equals this row's tenantId.
    fun toModel(tenant: Tenant): Brand {
        return Brand(this.id, tenant, this.name, this.image, this.flavorMapId, this.hasDescriptionBaseline)
    }

    companion object {
        const val TABLE_NAME = "brands"
    }
}
