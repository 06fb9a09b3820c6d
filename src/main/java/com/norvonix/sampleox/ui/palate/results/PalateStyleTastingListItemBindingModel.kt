/*
 * Row model for data binding that pairs a tasting with its rating reference, reads brand and blind
 * flag from the sample on each access, and leaves clicks to subclasses.
 */
package com.norvonix.sampleox.ui.palate.results

import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference

abstract class PalateStyleTastingListItemBindingModel(
    val ratingRef: TastingRatingReference,
    val tasting: SampleTasting
) {
    val brand: Brand
        get() = tasting.sample.brand

    val showAsBlind: Boolean
        get() = tasting.sample.properties.blind

    abstract fun onTastingClicked()
}
