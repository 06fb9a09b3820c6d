package com.norvonix.sampleox.shared.utility

import android.content.Context
import com.norvonix.sampleox.R
import java.text.DecimalFormat
import java.util.Locale

/**
 * Helper methods for common number parsing.
 */
object NumberHelper {
    /**
     * Return a Double as a formatted string.
     */
    fun Double.toFormattedString(context: Context): String {
        // NaN shows the "not available" text. Infinities are passed on to DecimalFormat.
        return if (this.isNaN()) {
            context.getString(R.string.stats_na)
        } else {
            // This keeps at most two decimals and drops trailing zeros, so 3.10 becomes "3.1" and
            // 2.0 becomes "2". Separators follow the default locale.
            DecimalFormat("0.##").format(this)
        }
    }

    /**
     * Return the value with the given number of decimal places.
     *
     * @param decimals Number of decimal places to round to.
     */
    fun Double.round(decimals: Int = 2): Double {
        // Format with a fixed locale so the result can be parsed back.
        return "%.${decimals}f".format(Locale.ROOT, this).toDouble()
    }

    /**
     * Return a percentage value from a double from range 0 - 1.0.
     *
     * @return Int from 0 - 100.
     */
    fun Double.asPercent(): Int {
        // This truncates, so 0.999 becomes 99. Values outside 0..1 fall outside 0..100.
        return (this * 100).toInt()
    }

    /**
     * Returns the value of an Int given within a range [lower, upper] to be
     * scaled to a fixed size range [newLower, newUpper].
     *
     * @param scaleRange The current range to scale by (upper - lower).
     * @param newScaleMin New range minimum.
     * @param newScaleMax New range maximum.
     *
     * @return How the value translates to the new range.
     */
    fun Int.toScaledValue(scaleRange: Int, newScaleMin: Int, newScaleMax: Int): Double {
        // Neither the old lower bound nor newScaleMin is added as an offset. For example, 5 with a
        // scaleRange of 10 and a new range of 0..100 gives 50.0.
        val newRange: Int = newScaleMax - newScaleMin
        // A scaleRange of 0 makes the multiplier Infinity or NaN.
        val multiplier = newRange.toDouble() / scaleRange.toDouble()
        return this * multiplier
    }
}
