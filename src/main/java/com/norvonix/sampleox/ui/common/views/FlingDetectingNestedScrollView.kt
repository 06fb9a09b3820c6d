/*
 * NestedScrollView that passes the vertical velocity of each nested fling from a child, truncated
 * to Int, to an optional listener.
 */
package com.norvonix.sampleox.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class FlingDetectingNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    interface OnFlingListener {
        fun onFling(velocityY: Int)
    }

    var onFlingListener: OnFlingListener? = null

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Reported before super runs, so the listener sees the fling whether or not this view ends
        // up consuming it.
        onFlingListener?.onFling(velocityY.toInt())
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }
}
