package com.norvonix.sampleox.shared.utility

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Methods for general color management.**/
object ColorHelper {
    // Compile only non-numeric characters.
    private val GUID_CLEANER: Pattern = Pattern.compile("[^0-9]")

    /**
     * Return a color Int from an array resource.
     *
     * @param id String ID (unique) to generate color from.
     * @return Int of selected color.
    **/
    fun getColorFromId(context: Context, id: String, colorArray: Int): Int {
        // Get the resources from the color array.
        val resources = context.resources.obtainTypedArray(colorArray)

        // Create a random number generator from the provided ID.
        // Base substring of ID to prevent long overflow (and fit random number generation).
        val uniqueRandom = suffix(id, 6).toLong(16)

        // The number will range from 0 up to the number of color resources.
        val randomIndex = abs(uniqueRandom % resources.length())

        // Find and return a relevant color based on ID.
        val color = resources.getColor(randomIndex.toInt(), Color.BLACK)

        // Recycle (return para to pool).
        resources.recycle()

        // The same id always gives the same color. Its last six characters are read as hex, so
        // they must be hex digits; an empty id fails too. For example, a suffix of "00000a" is 10,
        // and with four colors 10 % 4 picks index 2.
        return color
    }

    /**
     * Return a color Int from a double RGB values and alpha value.
     * These are arithmetic (standard) RGB values (0 - 1.0) for Android to display as color.
     *
     * @param red Red value (arithmetic).
     * @param green Green value (arithmetic).
     * @param blue Blue value (arithmetic).
     * @param alpha Alpha value (arithmetic).
     *
     * @return Integer representing Android color.
     */
    fun arithmeticRGBtoColor(red: Double, green: Double, blue: Double, alpha: Double): Int {
        // Components are truncated, not rounded, so 0.5 becomes 127. Values outside 0..1 are not
        // clamped here.
        return Color.argb((alpha * 255).toInt(), (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
    }

    /**
     * Lighten a given color int.
     * @param color Initial color int.
     * @param percentage Percentage to lighten color by (0.0 - 1.0).
     * @return Modified color int.
     */
    fun lighten(@ColorInt color: Int, percentage: Float) : Int {
        // A percentage of 0.2 scales brightness by 1.2, so a value of 0.5 becomes 0.6.
        return modifyColor(color, 1f + percentage)
    }

    private fun modifyColor(@ColorInt color: Int, percentage: Float) : Int {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        // Only brightness (V) changes. Hue and saturation stay, and the original alpha is
        // reapplied on the next line.
        hsvColor[2] *= percentage
        return Color.HSVToColor(Color.alpha(color), hsvColor)
    }

    /**
     * Selectively get the suffix of a string upto a given length.
     */
    private fun suffix(string: String, length: Int) : String {
        // Strings of the given length or shorter are returned whole.
        return if (string.length > length) {
            string.substring(string.length - length)
        } else {
            string
        }
    }
}
