/*
 * An event header model whose click handler passes its eventId on to the subclass's
 * onEventClicked.
 */
package com.norvonix.sampleox.ui.results

abstract class TastingResultsEventHeaderBindingModel(
    val eventId: String,
    val eventName: String,
    val eventLocation: String,
    val clickable: Boolean
) {

    fun onEventClick() {
        onEventClicked(eventId)
    }

    abstract fun onEventClicked(eventId: String)

}
