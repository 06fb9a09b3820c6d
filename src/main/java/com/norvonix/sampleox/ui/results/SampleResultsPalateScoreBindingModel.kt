/*
 * Holds three flavor counts and exposes each as a plain decimal string, computed once at
 * construction.
 */
package com.norvonix.sampleox.ui.results

class SampleResultsPalateScoreBindingModel(

        val flavorsRated: Int,

        val flavorsCorrect: Int,

        val flavorsMissed: Int

) {
    val flavorsRatedText = (flavorsRated).toString()

    val flavorsCorrectText = (flavorsCorrect).toString()

    val flavorsMissedText = (flavorsMissed).toString()
}
