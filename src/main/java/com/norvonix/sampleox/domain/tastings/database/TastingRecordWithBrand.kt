package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.brands.database.BrandRecord

class TastingRecordWithBrand(
    @Embedded val tasting: TastingRecord,
    @Relation(
        parentColumn = "brandId",
        entityColumn = "id",
    )
    val _brand: List<BrandRecord>,
) {
    /**
     * Throws NoSuchElementException if no brand row matches brandId; extra matches are ignored.
     */
    val brand get() = _brand.first()
}
