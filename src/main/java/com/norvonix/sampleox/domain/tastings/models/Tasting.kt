package com.norvonix.sampleox.domain.tastings.models

/**
 * Common interface for tasting objects.
 */
interface Tasting {
    /**
     * Implementations identify themselves by id and by their TastingType.
     */
    val id: String
    val type: TastingType
}
