/*
 * Defines what every rating type exposes: its identifiers, tasting type, a mutable creation time,
 * the taster, and a way to duplicate itself.
 */
package com.norvonix.sampleox.domain.tastings.models

import com.quaveria.androidcommon.components.parcelable.KParcelable
import org.threeten.bp.Instant

/**
 * Common interface for tasting rating objects.
 */
interface TastingRating : KParcelable {
    val ratingId: String
    val tastingId: String
    val type: TastingType
    var createdAt: Instant
    val taster: Taster
    fun duplicate(overrideFlavorMapId: String? = null): TastingRating
}
