/*
 * Wraps a user score and a maximum score, and exposes formatted text and truncated whole-number
 * views that are recomputed from the stored doubles on each access.
 */
package com.norvonix.sampleox.ui.results

import java.text.DecimalFormat

class SampleResultsSampleScoreBindingModel(

        val userScore: Double,

        val maxScore: Double

) {

    val userScoreText: String
        get() {
            // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 8.0 shows
            // as 8 and 7.456 as 7.46.
            return DecimalFormat("0.##").format(userScore)
        }

    val maxScoreText: String
        get() {
            return DecimalFormat("0.##").format(maxScore)
        }


    val scoreInt: Int
        get() {
            // toInt truncates toward zero, so 7.9 gives 7.
            return userScore.toInt()
        }

    val maxScoreInt: Int
        get() {
            return maxScore.toInt()
        }

}
