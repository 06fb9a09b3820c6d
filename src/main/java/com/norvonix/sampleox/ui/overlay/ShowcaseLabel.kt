/*
 * Holds one showcase label's text, width and placement settings. The arrow defaults to centred.
 * The offsets default to ViewHelper.dpToPixels of 32 and 16, truncated to Int.
 */
package com.norvonix.sampleox.ui.overlay

import android.text.Layout
import com.norvonix.sampleox.shared.utility.ViewHelper

class ShowcaseLabel(
    val text: String,
    val width: Int,
    val verticalPlacement: VerticalPlacement,
    val horizontalPlacement: HorizontalPlacement,
    val arrowPlacement: HorizontalPlacement = HorizontalPlacement.CENTER,
    val textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    val xOffset: Int = ViewHelper.dpToPixels(32f).toInt(),
    val yOffset: Int = ViewHelper.dpToPixels(16f).toInt()
)
