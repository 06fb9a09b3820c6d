/*
 * Base class for tastings, holding the sample, its ordinal, ratings, flavor map reference and
 * suspended flag. The combo, hedonic and description tastings in SampleTastingParceler are cast to
 * it. The flavor map is fetched on first access through FlavorMapService and kept.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.content.Context
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.tastings.models.combo.ComboTasting
import com.quaveria.androidcommon.components.parcelable.KParcelable

abstract class SampleTasting(
    open val sample: Sample,
    open val ordinal: Int?,
    open var ratings: List<TastingRating>,
    open val flavorMapId: String?,
    open val flavorMapVersion: Int?,
    open val suspended: Boolean
) : Tasting, KParcelable {

    companion object {
        /**
         * Returns a ComboTasting with a placeholder sample, no ratings and no ordinal.
         */
        fun placeholder(context: Context) = ComboTasting(
            id = "0",
            type = TastingType.COMBO,
            sample = Sample.placeholder(context),
            ordinal = null,
            ratings = emptyList(),
            flavorMapId = "OX_SAMPLE_MAP",
            flavorMapVersion = 1,
            suspended = false
        )
    }

    /**
     * The fetch blocks the calling thread on first read, and later reads return the cached map.
     */
    val flavorMap: FlavorMap by lazy {
        val flavorMapService =
            FlavorMapService.getInstance(SampleOxApp.application)

        // TODO: handle remote err
        flavorMapService.getFlavorMapBlocking(flavorMapId ?: "")
    }
}
