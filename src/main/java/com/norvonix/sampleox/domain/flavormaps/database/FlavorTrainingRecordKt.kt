/*
 * Builds a FlavorTrainingRecord for a Flavor at a caller-given position.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import com.norvonix.sampleox.domain.flavormaps.models.Flavor

fun Flavor.toTrainingDbRecord(index: Int) = FlavorTrainingRecord(flavorMapId, id, index)
