/*
 * Data binding adapters for TextView strike-through, text style and tappable spans.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @BindingAdapter("strikethrough")
    @JvmStatic
    fun setStrikethrough(view: TextView, strikethrough: Boolean) {
        if (strikethrough) {
            // Only the strike-through bit is set or cleared; the other paint flags are kept.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @BindingAdapter("typeface")
    @JvmStatic
    fun setTypeface(view: TextView, typeface: Int) {
        // With a null typeface, Android uses the default typeface for the given style, so a custom
        // font family on the view is replaced.
        view.setTypeface(null, typeface)
    }

    @BindingAdapter("enableClickableSpans")
    @JvmStatic
    fun setTypeface(view: TextView, enable: Boolean) {
        // LinkMovementMethod makes ClickableSpans respond to taps; null removes that handling.
        view.movementMethod = if (enable) {
            LinkMovementMethod.getInstance()
        } else {
            null
        }
    }
}
