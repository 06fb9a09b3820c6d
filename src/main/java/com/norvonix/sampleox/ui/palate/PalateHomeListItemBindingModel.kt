/*
 * Base for clickable palate home rows; subclasses supply onClick.
 */
package com.norvonix.sampleox.ui.palate

import com.norvonix.sampleox.R

abstract class PalateHomeListItemBindingModel(
    val title: String,
    val subtitle: String?,
    val image: String? = null,
    val icon: Int = R.drawable.ic_flavormap
) {

    abstract fun onClick()

    /**
     * Uses the image string when present, otherwise the icon resource id.
     */
    val imageSrc: Any
        get() = image ?: icon
}
