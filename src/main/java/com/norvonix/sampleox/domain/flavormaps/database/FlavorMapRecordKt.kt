/*
 * Reduces a full FlavorMap to its map row; flavors and their child and related links are stored
 * through other records.
 */
@file:JvmName("FlavorMapRecordKt")

package com.norvonix.sampleox.domain.flavormaps.database

import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap

fun FlavorMap.toDbRecord(): FlavorMapRecord {
  return FlavorMapRecord(
    id = id,
    name = name,
    type = type,
    pickerType = pickerType,
    version = version,
    createdAt = createdAt,
    updatedAt = updatedAt
  )
}
