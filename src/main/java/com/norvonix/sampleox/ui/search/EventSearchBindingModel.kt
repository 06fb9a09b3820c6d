/*
 * Tracks whether the view model's events request is loading and notifies data binding on every
 * emission, so the search home shows only when idle with no events.
 */
package com.norvonix.sampleox.ui.search

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.system.Status

abstract class EventSearchBindingModel protected constructor(
    lifecycleOwner: LifecycleOwner,
    val viewModel: EventSearchViewModel
) : BaseObservable() {

    var loading = false

    fun getShowSearchHome(): Boolean {
        return !loading && viewModel.events == null
    }

    init {
        viewModel.eventsObservable.observe(
            lifecycleOwner
        ) {
            loading = it.status === Status.LOADING
            notifyChange()
        }
    }
}
