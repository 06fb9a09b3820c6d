/*
 * Describes one button by text resource and enabled flag; subclasses supply the click action.
 */
package com.norvonix.sampleox.ui.common.bindingmodels

abstract class SingleButtonBindingModel(val buttonText : Int, val isEnabled: Boolean) {
    abstract fun onClick()
}
