/*
 * Item holder that binds its view through data binding once at creation and keeps the resulting
 * binding, which is nullable.
 */
package com.norvonix.sampleox.ui.common.views.recyclerview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(view)
}
