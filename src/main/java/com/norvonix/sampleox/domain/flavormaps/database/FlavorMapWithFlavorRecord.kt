/*
 * Room result that loads a map row with all the flavor, child-link and related-link rows carrying
 * its id. It then rebuilds them into a FlavorMap whose flavors reference each other.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap

class FlavorMapWithFlavorRecord(
  @Embedded
  var flavorMapRecord: FlavorMapRecord,
  @Relation(
    parentColumn = "id",
    entityColumn = "flavorMapId"
  )
  var allFlavors: List<FlavorRecord>,
  @Relation(
    parentColumn = "id",
    entityColumn = "flavorMapId"
  )
  var allChildren: List<FlavorChildRecord>,
  @Relation(
    parentColumn = "id",
    entityColumn = "flavorMapId"
  )
  var allRelated: List<FlavorRelatedRecord>
) {
  fun toModel(): FlavorMap {
    val flavorMapInfo = this.flavorMapRecord

    // Groups link rows by parent flavor id. For example, rows (A→B, ordinal 1) and (A→C, ordinal
    // 0) give A the list C, B after sorting.
    val parentLookup = allChildren.groupBy { it.parentId }
    val relatedLookup = allRelated.groupBy { it.parentId }

    // Flavor ids are unique here because the key is (id, flavorMapId) and all rows share one map,
    // so associateBy loses nothing.
    val allFlavorLookup = allFlavors.asSequence()
      .map { it.toModel() }
      .associateBy { it.id }

    // Link each flavor to its children and related flavors, ordered by ordinal
    allFlavorLookup.forEach { entry ->
      entry.value.allChildren = parentLookup[entry.key]?.sortedBy { it.ordinal }?.mapNotNull { allFlavorLookup[it.childId] } ?: emptyList()
      // mapNotNull drops any link whose target id has no flavor row in this map.
      entry.value.related = relatedLookup[entry.key]?.sortedBy { it.ordinal }?.mapNotNull { allFlavorLookup[it.relatedId] } ?: emptyList()
    }

    // Training flavors are not loaded through these relations, so the result always carries an
    // empty list.
    return FlavorMap(
      id = flavorMapInfo.id,
      name = flavorMapInfo.name,
      type = flavorMapInfo.type,
      pickerType = flavorMapInfo.pickerType,
      version = flavorMapInfo.version,
      createdAt = flavorMapInfo.createdAt,
      updatedAt = flavorMapInfo.updatedAt,
      flavorMap = allFlavorLookup,
      trainingFlavors = emptyList()
    )
  }
}
