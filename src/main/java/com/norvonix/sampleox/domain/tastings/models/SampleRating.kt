/*
 * Common contract for ratings: each exposes its tasting type and taster.
 */
package com.norvonix.sampleox.domain.tastings.models

sealed interface SampleRating {
    val type: TastingType
    val taster: Taster
}
