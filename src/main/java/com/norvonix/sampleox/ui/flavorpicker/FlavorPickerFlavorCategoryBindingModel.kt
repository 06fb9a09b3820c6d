/*
 * Binding model for one flavor category item; when triggered, it hands its flavor to the abstract
 * onFlavorSelected callback.
 */
package com.norvonix.sampleox.ui.flavorpicker

import com.norvonix.sampleox.domain.flavormaps.models.Flavor

abstract class FlavorPickerFlavorCategoryBindingModel(
    val flavor: Flavor
) {
    open fun onFlavorSelected() {
        onFlavorSelected(flavor)
    }

    abstract fun onFlavorSelected(flavor: Flavor)
}
