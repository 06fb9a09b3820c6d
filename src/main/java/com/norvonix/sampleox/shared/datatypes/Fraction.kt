package com.norvonix.sampleox.shared.datatypes

import kotlin.math.roundToInt

/**
 * Example: 1 over 3 gives percent 33; 2 over 4 gives 50.
 */
data class Fraction(
    val numerator: Int,
    val denominator: Int
) {
    // Falls back to 0 when the ratio cannot be rounded (e.g. 0 / 0)
    val percent: Int = try {
        (numerator.toDouble() / denominator * 100).roundToInt()
    } catch (e: Throwable) {
        0
    }
}
