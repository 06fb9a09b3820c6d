/*
 * Turns a flavor's children into link rows and uses each child's list index as its ordinal, so the
 * order can be rebuilt when read back.
 */
@file:JvmName("FlavorChildRecordKt")

package com.norvonix.sampleox.domain.flavormaps.database

import com.norvonix.sampleox.domain.flavormaps.models.Flavor

fun Flavor.toChildrenDbRecords(): List<FlavorChildRecord> {
  return allChildren.mapIndexed { index, flavor ->
    FlavorChildRecord(flavorMapId = flavorMapId, parentId = id, childId = flavor.id, ordinal = index)
  }
}
