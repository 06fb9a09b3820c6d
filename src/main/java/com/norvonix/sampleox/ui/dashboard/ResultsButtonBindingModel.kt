/*
 * Results-button binding model that pairs a string-resource label with a click handler each
 * subclass supplies.
 */
package com.norvonix.sampleox.ui.dashboard

import android.view.View
import androidx.annotation.StringRes

abstract class ResultsButtonBindingModel protected constructor(@StringRes val textResourceId: Int) {
    abstract fun onButtonClicked(view: View)
}
