/*
 * Declares Room access for brands: a bulk write of brand rows and a lookup that joins tastings to
 * brands to find one tasting's brand.
 */
package com.norvonix.sampleox.domain.brands.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norvonix.sampleox.domain.tastings.database.TastingRecord

@Dao
interface BrandDao {
    /**
     * A row whose id already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBrands(brands: List<BrandRecord>)

    /**
     * The join with LIMIT 1 returns at most one brand; Room then loads its tenant through the
     * relation.
     */
    @Query("""
        SELECT `${BrandRecord.TABLE_NAME}`.* 
        FROM `${BrandRecord.TABLE_NAME}`
        INNER JOIN `${TastingRecord.TABLE_NAME}`
        ON `${BrandRecord.TABLE_NAME}`.id == `${TastingRecord.TABLE_NAME}`.brandId 
        WHERE `${TastingRecord.TABLE_NAME}`.id LIKE :tastingId
        LIMIT 1
    """)
    @Transaction
    fun findBrandByTastingId(tastingId: String) : BrandRecordWithTenant
}
