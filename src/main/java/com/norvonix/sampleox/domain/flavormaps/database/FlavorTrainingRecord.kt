package com.norvonix.sampleox.domain.flavormaps.database

/**
 * Ordinal holds the position passed in by the caller, not one computed here.
 */
class FlavorTrainingRecord(
    var flavorMapId: String,
    var flavorId: String,
    var ordinal: Int
) {

    companion object {
        const val TABLE_NAME = "flavor_training"
    }
}
