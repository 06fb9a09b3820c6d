/*
 * Converts dp to pixels with the system display metrics, so 2 dp at density 2.0 gives 4 px.
 */
package com.norvonix.sampleox.shared.utility

import android.content.res.Resources
import android.util.TypedValue

object ViewHelper {

  fun dpToPixels(dps: Float): Float =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, dps, Resources.getSystem().displayMetrics
    )
}
