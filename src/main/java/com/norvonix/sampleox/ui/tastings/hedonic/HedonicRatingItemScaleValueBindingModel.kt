/*
 * Holds a scale value's label and selected state, with a subclass-supplied selection action.
 */
package com.norvonix.sampleox.ui.tastings.hedonic

abstract class HedonicRatingItemScaleValueBindingModel protected constructor(
        name: String, selected: Boolean) {

    var name = name
    var selected = selected

    abstract fun onSelect()
}
