/*
 * Room access for tenants and memberships: bulk inserts that overwrite rows sharing a primary key,
 * and an observable lookup of one tenant by id.
 */
package com.norvonix.sampleox.domain.tenants.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TenantsDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTenants(tenant: List<TenantRecord>)

    /**
     * Replacement is keyed on the (userId, tenantId) pair, so a changed role overwrites the
     * existing row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTenantMemberships(membership: List<TenantMembershipRecord>)

    /**
     * Emits null while no tenant has this id, and emits again when the tenants table changes.
     */
    @Transaction
    @Query("SELECT * FROM ${TenantRecord.TABLE_NAME} WHERE id = :id")
    fun findTenantById(id: String) : LiveData<TenantRecord?>
}
