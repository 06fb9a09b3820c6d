package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.Relation
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.database.FlavorRecord
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.isKnownControlFlavor
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.domain.tastings.models.description.getAllRatedFlavors
import com.norvonix.sampleox.domain.tastings.models.description.ratedIntensityValue
import com.norvonix.sampleox.domain.tastings.remote.RatedFlavorDto
import org.threeten.bp.Instant

/**
 * One row per rated flavor of a describe or combo rating; value is the intensity index as text,
 * or null for a flavor without a scale. Replacing or deleting the rating's tasting_ratings row
 * deletes these rows too.
 */
@Entity(
    tableName = DescribeRatingRecord.TABLE_NAME,
    primaryKeys = ["ratingId", "flavorId"],
    foreignKeys = [
        ForeignKey(
            entity = TastingRatingRecord::class,
            parentColumns = ["ratingId"],
            childColumns = ["ratingId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("tastingId"), Index("ratingId"), Index("userId"), Index("flavorId")]
)
class DescribeRatingRecord(
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val flavorId: String,
    val value: String?
) {
    companion object {
        const val TABLE_NAME = "describe_ratings"

        /**
         * Rebuilds a rating from its rows, looking each flavor up in the tasting's flavor map.
         */
        fun createRatingFromRecords(
            ratingId: String,
            tastingId: String,
            flavorMapId: String,
            brand: Brand,
            taster: Taster,
            createdAt: Instant,
            records: List<DescribeRatingRecordWithFlavor>
        ): DescribeRating {
            val flavorMap = FlavorMapService.getInstance().getFlavorMapBlocking(flavorMapId)
            val ratedFlavors = records.map { record ->
                val index = record.rating.value?.toIntOrNull()
                RatedFlavor.createRatedFlavor(
                    flavorMap.get(record.rating.flavorId, record.flavor.custom, record.flavor.name)
                ).apply {
                    when (this) {
                        is RatedFlavorStringScale -> if (index != null) intensity = stringScale.getValue(index)
                        is RatedFlavorColorScale -> if (index != null) intensity = colorScale.getValue(index)
                    }
                }
            }.groupBy { it.flavor.category }

            return DescribeRating(
                ratingId,
                tastingId,
                flavorMapId,
                brand,
                taster,
                createdAt,
                ratedFlavors[Flavor.Category.VISUAL].orEmpty(),
                ratedFlavors[Flavor.Category.AROMA].orEmpty(),
                ratedFlavors[Flavor.Category.TASTE].orEmpty(),
                ratedFlavors[Flavor.Category.MOUTHFEEL].orEmpty()
            )
        }
    }
}

/**
 * A describe row with the stored flavor it rates.
 */
class DescribeRatingRecordWithFlavor(
    @Embedded
    val rating: DescribeRatingRecord,
    @Relation(
        parentColumn = "flavorId",
        entityColumn = "id"
    )
    val flavor: FlavorRecord
) {
    fun toRatedFlavorDto(): RatedFlavorDto = RatedFlavorDto(
        flavorId = rating.flavorId,
        category = flavor.category,
        custom = flavor.custom,
        map = flavor.flavorMapId,
        name = flavor.name,
        value = rating.value
    )
}

/**
 * One record per rated flavor. Custom flavors and the control flavor have no row in the flavors
 * table, so they are kept only by the upload, not here. needsUpload is kept on the rating's
 * tasting_ratings row only.
 */
@Suppress("UNUSED_PARAMETER")
fun DescribeRating.toDbRecords(needsUpload: Boolean = false): List<DescribeRatingRecord> =
    getAllRatedFlavors()
        .filter { !it.flavor.custom && !it.flavor.isKnownControlFlavor() }
        .map { DescribeRatingRecord(ratingId, tastingId, taster.id, it.flavor.id, it.ratedIntensityValue?.toString()) }
