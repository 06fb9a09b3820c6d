/*
 * Room entity for a tenant that stores its features as one semicolon-joined string of feature ids,
 * which toModel parses back into a Feature set.
 */
package com.norvonix.sampleox.domain.tenants.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.tenants.models.Feature
import com.norvonix.sampleox.domain.tenants.models.Tenant

@Entity(tableName = TenantRecord.TABLE_NAME)
class TenantRecord(
    @PrimaryKey
    val id: String,
    val name: String,
    val image: String?,
    val features: String?
) {
    fun toModel() : Tenant {
        // Unknown feature ids are skipped
        return Tenant(id, name, image, features?.split(';')?.mapNotNull {
            // For example "ox.kiosk.enabled;x" becomes {KIOSK_MODE}, and a null column gives an
            // empty set.
            Feature.values().firstOrNull { f -> f.jsonId == it }
        }?.toSet().orEmpty())
    }

    companion object {
        const val TABLE_NAME = "tenants"
    }
}
