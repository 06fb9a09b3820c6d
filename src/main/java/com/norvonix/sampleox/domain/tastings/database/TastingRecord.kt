/*
 * Turns a SampleTasting into a row of the tastings table, storing the sample's brand as its id and
 * copying the sample's properties into columns. The caller supplies the event id. Foreign keys
 * make each row's brand row and event row required before insert.
 */
package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.brands.database.BrandRecord
import com.norvonix.sampleox.domain.events.database.TastingEventRecord
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingType

/**
 * One row per tasting of an event. The sample's brand must be stored before its tastings.
 */
@Entity(
    tableName = TastingRecord.TABLE_NAME,
    foreignKeys = [
        ForeignKey(entity = BrandRecord::class, parentColumns = ["id"], childColumns = ["brandId"]),
        ForeignKey(entity = TastingEventRecord::class, parentColumns = ["id"], childColumns = ["eventId"])
    ],
    indices = [Index("brandId"), Index("eventId"), Index("flavorMapId")]
)
/**
 * flavorMapId is indexed but has no foreign key, so its value is not checked against any table.
 */
class TastingRecord(
    @PrimaryKey
    val id: String,
    val type: TastingType,
    val eventId: String,
    val brandId: String,
    val ordinal: Int?,
    val sampleId: String?,
    val batch: String?,
    val blind: Boolean,
    val allowComments: Boolean,
    val flavorMapId: String?,
    val flavorMapVersion: Int?,
    val suspended: Boolean
) {
    companion object {
        /**
         * The entity annotation reads this constant, so queries that use it name the same table.
         */
        const val TABLE_NAME = "tastings"
    }
}

/**
 * Only the brand id is written here, so the brand row must be saved on its own before this record.
 */
fun SampleTasting.toDbRecord(eventId: String) = TastingRecord(
    id = id,
    type = type,
    eventId = eventId,
    brandId = sample.brand.id,
    ordinal = ordinal,
    sampleId = sample.properties.sampleId,
    batch = sample.properties.batch,
    blind = sample.properties.blind,
    allowComments = sample.properties.allowComments,
    flavorMapId = flavorMapId,
    flavorMapVersion = flavorMapVersion,
    suspended = suspended
)
