/*
 * Linear layout manager whose scrolling can be switched off per axis and which notifies an
 * optional listener after each layout pass.
 */
package com.norvonix.sampleox.ui.common.views.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotifyingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    var verticalScrollingEnabled = true
    var horizontalScrollingEnabled = true
    var layoutListener: OnLayoutCompletedListener? = null

    override fun canScrollHorizontally(): Boolean {
        // An axis scrolls only if the base manager allows it for its orientation and the flag is
        // true.
        return super.canScrollHorizontally() && horizontalScrollingEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && verticalScrollingEnabled
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Called after super so the listener runs once children are laid out.
        layoutListener?.onLayoutComplete()
    }
}
