/*
 * Room entity storing one ordered link from a parent flavor to a related flavor.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Entity

/**
 * Composite key: a parent and related pair appears once per map.
 */
@Entity(tableName = FlavorRelatedRecord.TABLE_NAME, primaryKeys = ["parentId", "relatedId", "flavorMapId"])
class FlavorRelatedRecord (
    var flavorMapId: String,
    var parentId: String,
    var relatedId: String,
    var ordinal: Int
) {

    companion object {
        const val TABLE_NAME = "flavor_related"
    }
}
