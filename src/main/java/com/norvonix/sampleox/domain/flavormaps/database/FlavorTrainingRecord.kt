/*
 * Room entity holding one flavor's ordinal in the flavor_training table for a flavor map.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Entity

/**
 * Composite key lets a flavor appear at most once per map.
 */
@Entity(tableName = FlavorTrainingRecord.TABLE_NAME, primaryKeys = ["flavorId", "flavorMapId"])
class FlavorTrainingRecord(
    var flavorMapId: String,
    var flavorId: String,
    var ordinal: Int
) {

    companion object {
        const val TABLE_NAME = "flavor_training"
    }
}
