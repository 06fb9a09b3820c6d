/*
 * Expands a Flavor's related flavors into link rows.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import com.norvonix.sampleox.domain.flavormaps.models.Flavor

/**
 * Each list index becomes the ordinal: [a, b] gives 0, 1.
 */
fun Flavor.toRelatedDbRecords(): List<FlavorRelatedRecord> = related.mapIndexed { i, flavor ->
    FlavorRelatedRecord(flavorMapId, id, flavor.id, i)
}
