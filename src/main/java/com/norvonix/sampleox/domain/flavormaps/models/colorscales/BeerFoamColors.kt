package com.norvonix.sampleox.domain.flavormaps.models.colorscales

import com.norvonix.sampleox.domain.flavormaps.models.BeerColor
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.shared.utility.ColorHelper

/**
 * Four foam shades, from 1 (lightest) to 4 (darkest). The scale is built without subtype ranges,
 * and scale is always the one instance created on first access.
 */
object BeerFoamColors {

    private fun name(index: Int): String {
        return when (index) {
            1 -> "White"
            2 -> "Light Brown"
            3 -> "Brown"
            4 -> "Dark Brown"
            else -> ""
        }
    }

    /**
     * Indices outside 1..4 return 0, and beerColorList never requests them.
     */
    private fun colorInt(index: Int): Int {
        return when (index) {
            1 -> ColorHelper.arithmeticRGBtoColor(0.996, 0.969, 0.922, 1.0)
            2 -> ColorHelper.arithmeticRGBtoColor(0.996, 0.929, 0.808, 1.0)
            3 -> ColorHelper.arithmeticRGBtoColor(0.890, 0.773, 0.557, 1.0)
            4 -> ColorHelper.arithmeticRGBtoColor(0.592, 0.514, 0.369, 1.0)
            else -> 0x000000
        }
    }

    private fun beerColorList(): List<BeerColor> {
        return (1..4).map{ BeerColor(name(it), colorInt(it)) }
    }

    val scale = BeerColorScale(
        BeerColorScale.BeerColorScaleType.BEER_FOAM,
        beerColorList()
    )
}
