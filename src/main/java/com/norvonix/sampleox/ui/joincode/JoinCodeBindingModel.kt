/*
 * Binding model for the join-code screen that holds the entered code and the submit button's
 * enabled state; subclasses supply the join action.
 */
package com.norvonix.sampleox.ui.joincode

import androidx.databinding.BaseObservable

abstract class JoinCodeBindingModel(
    val viewModel: JoinCodeViewModel
) : BaseObservable() {

    var joinCode: String = ""
    var buttonEnabled: Boolean = false

    abstract fun onJoinEvent(joinCode: String)

    fun onJoinCodeSubmit() {
        onJoinEvent(joinCode)
    }

    fun onJoinCodeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        buttonEnabled = s.isNotEmpty()
        // notifyChange refreshes every bound property, because none of them is individually
        // observable.
        notifyChange()
    }
}
