/*
 * Data binding adapters that change a view's bottom margin and height, and attach an adapter or
 * layout manager to a RecyclerView.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder

@BindingAdapter("android:layout_marginBottom")
fun setBottomMargin(view: View, dimen: Float) {
    // The cast throws ClassCastException if the parent's layout params don't support margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The value is cut to whole pixels, so 12.7 becomes 12.
    params.bottomMargin = dimen.toInt()
    // Assigning the params back is what makes the view lay itself out again.
    view.layoutParams = params
}

@BindingAdapter("android:full_height")
fun setFullHeight(view: View, fullHeight: Boolean) {
    // The view must already have layout params, which normally come from its parent.
    val params = view.layoutParams
    if (fullHeight) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    view.layoutParams = params
}

@BindingAdapter("android:adapter")
fun setFullHeight(view: RecyclerView, adapter: RecyclerView.Adapter<BindingViewHolder>) {
    view.adapter = (adapter)
}

@BindingAdapter("android:layoutManager")
fun setFullHeight(view: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
    view.layoutManager = layoutManager
}
