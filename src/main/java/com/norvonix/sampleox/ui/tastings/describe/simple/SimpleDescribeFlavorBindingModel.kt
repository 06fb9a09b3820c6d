/*
 * Names a selectable flavor row, and the action run when it is tapped.
 */
package com.norvonix.sampleox.ui.tastings.describe.simple

abstract class SimpleDescribeFlavorBindingModel(
    val name: String,
    val selected: Boolean
) {
    abstract fun onSelect()
}
