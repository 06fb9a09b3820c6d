/*
 * Builds the 65-entry beer body color scale from two private lookups keyed by the same 1-based
 * index: one returns a display name and the other a packed color int. beerColorList pairs the two
 * lookups for indices 1 through 65. scale wraps that list in a BEER_BODY BeerColorScale along with
 * three subtype ranges. Indices 1..40 form a graded run named in bands of two to eight indices,
 * while 41..65 are named one by one in light, moderate and dark triples per hue, ending with
 * black. Both lookups depend only on their index and share no state.
 */
package com.norvonix.sampleox.domain.flavormaps.models.colorscales

import com.norvonix.sampleox.domain.flavormaps.models.BeerColor
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.shared.utility.ColorHelper

/**
 * Holds no mutable state, so scale is the only value built from the lookups below.
 */
object BeerBodyColors {

    /**
     * Gives each index in 1..65 four fractional arguments to ColorHelper.arithmeticRGBtoColor,
     * with the fourth always 1.0. Any other index returns the literal 0x000000 without calling the
     * helper.
     */
    private fun colorInt(index: Int): Int {
        return when (index) {
            // Across 1..40 the first argument falls from 0.999 here to 0.211 at 40, with small
            // bumps such as 32 (0.377) after 31 (0.353), so the run is not strictly monotonic.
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
            // Entries 41..64 come in groups of three that step one component down per hue, for
            // example 50, 51 and 52 use 0.800, 0.600 and 0.400 as the first argument.
            41 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.800, 0.898, 1.0)
            42 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.400, 0.698, 1.0)
            43 -> ColorHelper.arithmeticRGBtoColor(0.800, 0.000, 0.400, 1.0)
            44 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.400, 0.400, 1.0)
            45 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.200, 0.200, 1.0)
            46 -> ColorHelper.arithmeticRGBtoColor(0.800, 0.000, 0.000, 1.0)
            47 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.800, 0.600, 1.0)
            48 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.600, 0.200, 1.0)
            49 -> ColorHelper.arithmeticRGBtoColor(1.000, 0.502, 0.000, 1.0)
            50 -> ColorHelper.arithmeticRGBtoColor(0.800, 0.400, 0.000, 1.0)
            51 -> ColorHelper.arithmeticRGBtoColor(0.600, 0.298, 0.000, 1.0)
            52 -> ColorHelper.arithmeticRGBtoColor(0.400, 0.200, 0.000, 1.0)
            53 -> ColorHelper.arithmeticRGBtoColor(1.000, 1.000, 0.800, 1.0)
            54 -> ColorHelper.arithmeticRGBtoColor(1.000, 1.000, 0.600, 1.0)
            55 -> ColorHelper.arithmeticRGBtoColor(1.000, 1.000, 0.400, 1.0)
            56 -> ColorHelper.arithmeticRGBtoColor(0.400, 0.800, 0.000, 1.0)
            57 -> ColorHelper.arithmeticRGBtoColor(0.298, 0.600, 0.000, 1.0)
            58 -> ColorHelper.arithmeticRGBtoColor(0.200, 0.400, 0.000, 1.0)
            59 -> ColorHelper.arithmeticRGBtoColor(0.600, 0.800, 1.000, 1.0)
            60 -> ColorHelper.arithmeticRGBtoColor(0.200, 0.550, 0.900, 1.0)
            61 -> ColorHelper.arithmeticRGBtoColor(0.000, 0.298, 0.600, 1.0)
            62 -> ColorHelper.arithmeticRGBtoColor(0.800, 0.000, 0.800, 1.0)
            63 -> ColorHelper.arithmeticRGBtoColor(0.600, 0.000, 0.600, 1.0)
            64 -> ColorHelper.arithmeticRGBtoColor(0.400, 0.000, 0.400, 1.0)
            // Index 65 is the only entry in 41..65 with all three colour arguments at 0.000.
            65 -> ColorHelper.arithmeticRGBtoColor(0.000, 0.000, 0.000, 1.0)
            else -> 0x000000
        }
    }

    /**
     * Uses the same index as colorInt, so both must be changed together when an entry is added or
     * moved. For 1..40, one name covers a whole range: index 12 falls in 11..13 and gets "Dark
     * Amber", the same name as 11 and 13. Out-of-range indices return "".
     */
    private fun name(index: Int): String {
        return when (index) {
            in 1..2 -> "Light Straw"
            in 3..4 -> "Dark Yellow"
            in 5..6 -> "Light Orange"
            in 7..8 -> "Light Amber"
            in 9..10 -> "Amber"
            in 11..13 -> "Dark Amber"
            in 14..17 -> "Light Brown"
            in 18..21 -> "Brown"
            in 22..29 -> "Ruby Brown"
            in 30..34 -> "Dark Brown"
            in 35..37 -> "Black"
            in 38..40 -> "Very Dark Black/Opaque"

            // From 41 on, every index has its own branch. Several names here repeat names from
            // 1..40: "Light Orange" (5..6 and 47), "Light Brown", "Dark Brown", "Dark Yellow" and
            // "Black" (35..37 and 65). The name therefore does not identify an entry; its position
            // in the list does.
            41 -> "Light Pink"
            42 -> "Moderate Pink"
            43 -> "Dark Pink"
            44 -> "Light Red"
            45 -> "Moderate Red"
            46 -> "Dark Red"
            47 -> "Light Orange"
            48 -> "Moderate Orange"
            49 -> "Dark Orange"
            50 -> "Light Brown"
            51 -> "Moderate Brown"
            52 -> "Dark Brown"
            53 -> "Light Yellow"
            54 -> "Moderate Yellow"
            55 -> "Dark Yellow"
            56 -> "Light Green"
            57 -> "Moderate Green"
            58 -> "Dark Green"
            59 -> "Light Blue"
            60 -> "Moderate Blue"
            61 -> "Dark Blue"
            62 -> "Light Purple"
            63 -> "Moderate Purple"
            64 -> "Dark Purple"
            // Shares the name "Black" with indices 35..37 but has a different colorInt entry.
            65 -> "Black"
            else -> ""
        }
    }

    /**
     * Calls name and colorInt only with indices 1..65, so their else branches are never reached
     * from here. The element at 0-based position p comes from index p + 1: position 0 is index 1,
     * "Light Straw", and position 64 is index 65, "Black".
     */
    private fun beerColorList(): List<BeerColor> {
        return (1..65).map{ BeerColor(name(it), colorInt(it)) }
    }

    /**
     * Built once, on first access to the object, and scale is this same instance every
     * time. Subtype bounds use the same 1-based numbering as colorInt and name: ALL spans 1..65,
     * SRM 1..40 and FULL 41..65.
     */
    val scale = BeerColorScale(
        BeerColorScale.BeerColorScaleType.BEER_BODY,
        beerColorList(),
        listOf(
            BeerColorScale.BeerColorScaleSubtypeInfo(
                BeerColorScale.BeerColorScaleSubtype.ALL,
                1,
                65
            ), BeerColorScale.BeerColorScaleSubtypeInfo(
                BeerColorScale.BeerColorScaleSubtype.SRM, 1, 40
            ), BeerColorScale.BeerColorScaleSubtypeInfo(
                BeerColorScale.BeerColorScaleSubtype.FULL, 41, 65
            )
        )
    )
}
