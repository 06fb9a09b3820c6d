/*
 * Builds a fixed 40-step color scale: colorInt and name each map a 1-based index to a color
 * integer from ColorHelper and to a band label, beerColorList pairs them for indices 1 through 40,
 * and scale wraps that list in a BeerColorScale of type MALT_BODY. The scale is built once, when
 * the object is first accessed, and does not change afterwards.
 */
package com.norvonix.sampleox.domain.flavormaps.models.colorscales

import com.norvonix.sampleox.domain.flavormaps.models.BeerColor
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.shared.utility.ColorHelper

object MaltBodyColors {
    /**
     * Returns the color for one step by passing its four fractional components to ColorHelper,
     * with 1.0 as the fourth argument in every entry. Indices outside 1..40 fall to the else
     * branch and yield 0, so callers must stay within the range beerColorList uses.
     */
    private fun colorInt(index: Int): Int {
        return when (index) {
            1 -> ColorHelper.arithmeticRGBtoColor(0.999, 0.902, 0.602, 1.0)
            2 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.851, 0.468, 1.0)
            3 -> ColorHelper.arithmeticRGBtoColor(0.993, 0.792, 0.356, 1.0)
            4 -> ColorHelper.arithmeticRGBtoColor(0.998, 0.749, 0.264, 1.0)
            5 -> ColorHelper.arithmeticRGBtoColor(0.987, 0.694, 0.139, 1.0)
            6 -> ColorHelper.arithmeticRGBtoColor(0.972, 0.654, 0.000, 1.0)
            7 -> ColorHelper.arithmeticRGBtoColor(0.952, 0.611, 0.002, 1.0)
            8 -> ColorHelper.arithmeticRGBtoColor(0.917, 0.559, 0.000, 1.0)
            9 -> ColorHelper.arithmeticRGBtoColor(0.902, 0.520, 0.000, 1.0)
            10 -> ColorHelper.arithmeticRGBtoColor(0.870, 0.484, 0.000, 1.0)
            11 -> ColorHelper.arithmeticRGBtoColor(0.843, 0.444, 0.001, 1.0)
            12 -> ColorHelper.arithmeticRGBtoColor(0.815, 0.412, 0.000, 1.0)
            13 -> ColorHelper.arithmeticRGBtoColor(0.792, 0.381, 0.000, 1.0)
            14 -> ColorHelper.arithmeticRGBtoColor(0.764, 0.349, 0.004, 1.0)
            15 -> ColorHelper.arithmeticRGBtoColor(0.733, 0.313, 0.004, 1.0)
            16 -> ColorHelper.arithmeticRGBtoColor(0.713, 0.297, 0.004, 1.0)
            17 -> ColorHelper.arithmeticRGBtoColor(0.693, 0.269, 0.000, 1.0)
            18 -> ColorHelper.arithmeticRGBtoColor(0.650, 0.242, 0.001, 1.0)
            19 -> ColorHelper.arithmeticRGBtoColor(0.626, 0.214, 0.003, 1.0)
            20 -> ColorHelper.arithmeticRGBtoColor(0.614, 0.194, 0.002, 1.0)
            21 -> ColorHelper.arithmeticRGBtoColor(0.587, 0.174, 0.000, 1.0)
            22 -> ColorHelper.arithmeticRGBtoColor(0.563, 0.166, 0.000, 1.0)
            23 -> ColorHelper.arithmeticRGBtoColor(0.527, 0.138, 0.000, 1.0)
            24 -> ColorHelper.arithmeticRGBtoColor(0.504, 0.118, 0.003, 1.0)
            25 -> ColorHelper.arithmeticRGBtoColor(0.484, 0.102, 0.003, 1.0)
            26 -> ColorHelper.arithmeticRGBtoColor(0.464, 0.099, 0.000, 1.0)
            27 -> ColorHelper.arithmeticRGBtoColor(0.440, 0.078, 0.000, 1.0)
            28 -> ColorHelper.arithmeticRGBtoColor(0.417, 0.054, 0.001, 1.0)
            29 -> ColorHelper.arithmeticRGBtoColor(0.401, 0.050, 0.003, 1.0)
            30 -> ColorHelper.arithmeticRGBtoColor(0.365, 0.047, 0.003, 1.0)
            31 -> ColorHelper.arithmeticRGBtoColor(0.353, 0.034, 0.012, 1.0)
            32 -> ColorHelper.arithmeticRGBtoColor(0.377, 0.034, 0.006, 1.0)
            33 -> ColorHelper.arithmeticRGBtoColor(0.322, 0.035, 0.036, 1.0)
            34 -> ColorHelper.arithmeticRGBtoColor(0.298, 0.020, 0.017, 1.0)
            35 -> ColorHelper.arithmeticRGBtoColor(0.274, 0.020, 0.019, 1.0)
            36 -> ColorHelper.arithmeticRGBtoColor(0.270, 0.020, 0.031, 1.0)
            37 -> ColorHelper.arithmeticRGBtoColor(0.250, 0.029, 0.032, 1.0)
            38 -> ColorHelper.arithmeticRGBtoColor(0.226, 0.021, 0.030, 1.0)
            39 -> ColorHelper.arithmeticRGBtoColor(0.226, 0.033, 0.042, 1.0)
            40 -> ColorHelper.arithmeticRGBtoColor(0.211, 0.030, 0.034, 1.0)
            else -> 0
        }
    }

    /**
     * Groups consecutive indices into bands of unequal width, from two steps for the lightest
     * bands up to eight for "Ruby Brown" (22 to 29), so several colors share one name. The band
     * widths add up to 40, and any index outside 1..40 gets the empty string.
     */
    private fun name(index: Int): String {
        return when (index) {
            1, 2 -> "Light Straw"
            3, 4 -> "Dark Yellow"
            5, 6 -> "Light Orange"
            7, 8 -> "Light Amber"
            9, 10 -> "Amber"
            11, 12, 13 -> "Dark Amber"
            14, 15, 16, 17 -> "Light Brown"
            18, 19, 20, 21 -> "Brown"
            22, 23, 24, 25, 26, 27, 28, 29 -> "Ruby Brown"
            30, 31, 32, 33, 34 -> "Dark Brown"
            35, 36, 37 -> "Black"
            38, 39, 40 -> "Very Dark Black/Opaque"
            else -> ""
        }
    }

    /**
     * List position i holds index i + 1, which matches BeerColorScale reading values[index - 1];
     * for example, position 0 holds index 1, "Light Straw".
     */
    private fun beerColorList() = (1..40).map { BeerColor(name(it), colorInt(it)) }

    /**
     * No subtypes are passed, so BeerColorScale falls back to a single ALL subtype spanning 1 to
     * 40; its default index is then (40 - 1) / 2 + 1 = 20, a "Brown" step.
     */
    val scale = BeerColorScale(BeerColorScale.BeerColorScaleType.MALT_BODY, beerColorList())
}
