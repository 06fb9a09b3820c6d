package com.norvonix.sampleox.domain.tastings.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TastingDao {
    /**
     * REPLACE overwrites a stored tasting with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTastings(tastings: List<TastingRecord>)

    /**
     * Each tasting comes with its brand and the brand's tenant; a tasting whose brand or tenant is
     * not stored is left out.
     */
    @Transaction
    @Query("""
        SELECT ta.*,
         b.id AS brand_id, b.tenantId AS brand_tenantId, b.name AS brand_name, b.image AS brand_image, b.flavorMapId AS brand_flavormapId,
         b.hasDescriptionBaseline AS brand_hasDescriptionBaseline,
         tn.id AS tenant_id, tn.name AS tenant_name, tn.image AS tenant_image
        FROM tastings ta 
        INNER JOIN brands b ON ta.brandId = b.id
        INNER JOIN tenants tn ON b.tenantId = tn.id 
        WHERE ta.eventId IN (:eventIds)
    """)
    fun queryTastingsByEventIds(eventIds: List<String>): List<TastingRecordWithBrandAndTenant>

    /**
     * The tastings the user has a hedonic or describe rating for; re-emits when any of the tables
     * read here change.
     */
    @Transaction
    @Query("""
        SELECT ta.*,
         b.id AS brand_id, b.tenantId AS brand_tenantId, b.name AS brand_name, b.image AS brand_image, b.flavorMapId AS brand_flavormapId,
         b.hasDescriptionBaseline AS brand_hasDescriptionBaseline,
         tn.id AS tenant_id, tn.name AS tenant_name, tn.image AS tenant_image
        FROM tastings ta 
        INNER JOIN brands b ON ta.brandId = b.id
        INNER JOIN tenants tn ON b.tenantId = tn.id
        WHERE ta.id IN (
            SELECT tastingId from hedonic_ratings WHERE userId = :userId
            UNION
            SELECT tastingId from describe_ratings WHERE userId = :userId
        )
    """)
    fun queryAllTastingsForUser(userId: String?): LiveData<List<TastingRecordWithBrandAndTenant>>
}
