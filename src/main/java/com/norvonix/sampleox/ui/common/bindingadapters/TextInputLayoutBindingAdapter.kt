/*
 * Binds an optional error message to a TextInputLayout.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutBindingAdapter {

    @BindingAdapter("error")
    @JvmStatic
    fun setError(view: TextInputLayout, errorMessage: String?) {
        // Null turns off error mode. An empty string still enables error mode, with empty text.
        if (errorMessage == null) {
            view.isErrorEnabled = false
        } else {
            view.isErrorEnabled = true
            view.error = errorMessage
        }
    }
}
