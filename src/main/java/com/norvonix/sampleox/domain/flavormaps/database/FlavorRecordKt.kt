/*
 * Maps a Flavor model to a flat FlavorRecord database row.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import com.norvonix.sampleox.api.converters.json.JsonFlavorMaps
import com.norvonix.sampleox.domain.flavormaps.models.Flavor

/**
 * Parent is stored only as its id, null when absent; enums become their jsonId values.
 */
fun Flavor.toDbRecord(): FlavorRecord = FlavorRecord(
    id,
    flavorMapId,
    parent?.id,
    name,
    category.jsonId,
    level.jsonId,
    dataType.jsonId,
    JsonFlavorMaps.encodeFlavorScale(this),
    required,
    archived,
    custom
)
