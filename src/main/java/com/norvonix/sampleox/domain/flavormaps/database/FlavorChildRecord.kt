/*
 * Room row for one parent-to-child flavor link within a flavor map, where ordinal keeps the
 * child's position among its siblings.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Entity

@Entity(
  tableName = FlavorChildRecord.TABLE_NAME,
  primaryKeys = ["parentId", "childId", "flavorMapId"]
)
class FlavorChildRecord(var flavorMapId: String, var parentId: String, var childId: String, var ordinal: Int) {
  companion object {
    const val TABLE_NAME = "flavor_children"
  }
}
