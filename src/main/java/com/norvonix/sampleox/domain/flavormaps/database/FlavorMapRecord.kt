/*
 * Room row holding a flavor map's own fields without any flavors, plus its conversion into the
 * lighter FlavorMapInfo model.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapInfo
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapType
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import org.threeten.bp.Instant

@Entity(tableName = FlavorMapRecord.TABLE_NAME)
class FlavorMapRecord(
  @PrimaryKey
  val id: String,
  val name: String,
  val type: FlavorMapType,
  val pickerType: FlavorPickerType,
  val version: Int,
  val createdAt: Instant,
  val updatedAt: Instant
) {
  /**
   * Copies the columns one to one; flavors are attached only through FlavorMapWithFlavorRecord.
   */
  fun toModel(): FlavorMapInfo {
    return FlavorMapInfo(
      id = id,
      name = name,
      type = type,
      pickerType = pickerType,
      version = version,
      createdAt = createdAt,
      updatedAt = updatedAt
    )
  }

  companion object {
    const val TABLE_NAME = "flavor_maps"
  }
}
