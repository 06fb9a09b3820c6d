/*
 * Room row for one flavor of a flavor map, plus its conversion into the Flavor model, which maps
 * the stored string codes back to enums.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Entity
import com.norvonix.sampleox.api.converters.json.JsonFlavorMaps
import com.norvonix.sampleox.domain.flavormaps.models.Flavor

@Entity(
  tableName = FlavorRecord.TABLE_NAME,
  primaryKeys = ["id", "flavorMapId"]
)
/**
 * Keyed by (id, flavorMapId), so the same flavor id can exist once in each map.
 */
class FlavorRecord(
  var id: String,
  var flavorMapId: String,
  var parentId: String?,
  var name: String,
  var category: String,
  var level: String,
  var dataType: String,
  var dataField: String?,
  var required: Boolean,
  var archived: Boolean,
  var custom: Boolean
) {
  /**
   * Each enum is found by comparing its jsonId with the stored string. An unmatched value throws
   * IllegalArgumentException, which also aborts FlavorMapWithFlavorRecord.toModel for the whole
   * map. The scale is parsed from the resolved data type together with dataField.
   */
  fun toModel(): Flavor {
    return Flavor(
      id = id,
      name = name,
      flavorMapId = flavorMapId,
      category = Flavor.Category.values().firstOrNull { it.jsonId == category }
        ?: throw IllegalArgumentException("[$category] is not a recognized enum value for ${Flavor.Category::class.java.name}"),
      level = Flavor.Level.values().firstOrNull { it.jsonId == level }
        ?: throw IllegalArgumentException("[$level] is not a recognized enum value for ${Flavor.Level::class.java.name}"),
      dataType = Flavor.DataType.values().firstOrNull { it.jsonId == dataType }
        ?: throw IllegalArgumentException("[$dataType] is not a recognized enum value for ${Flavor.DataType::class.java.name}"),
      required = required,
      archived = archived,
      scale = JsonFlavorMaps.parseFlavorScale(
        Flavor.DataType.values().firstOrNull { it.jsonId == dataType }
          ?: throw IllegalArgumentException("[$dataType] is not a recognized enum value for ${Flavor.DataType::class.java.name}"),
        dataField
      )
    )
  }

  companion object {
    const val TABLE_NAME = "flavors"
  }
}
