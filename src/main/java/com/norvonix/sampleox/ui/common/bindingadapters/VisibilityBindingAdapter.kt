/*
 * Binds a boolean to a view's visibility.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindingAdapter {

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun goneUnless(view: View, visible: Boolean) {
        // GONE also frees the view's space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun invisibleUnless(view: View, visible: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
