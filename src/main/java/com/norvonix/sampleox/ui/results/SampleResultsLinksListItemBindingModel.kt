/*
 * Abstract list-row model with a title, an optional subtitle, an integer icon and a click action
 * that subclasses supply.
 */
package com.norvonix.sampleox.ui.results

abstract class SampleResultsLinksListItemBindingModel(
    val title: String,
    val subtitle: String?,
    val icon: Int
) {
    abstract fun onClick()
}
