/*
 * Turns one ProductTastingScore into display values for a style-results row: an image, a name,
 * three formatted scores and the signed change for each. Every value is computed once, when the
 * object is built, using the default-locale number and percent formatters. A subclass supplies the
 * click action.
 */
package com.norvonix.sampleox.ui.results

import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore
import java.text.NumberFormat

abstract class SampleResultsOverviewStyleResultsBindingModel(
    val productTastingScore: ProductTastingScore
) {
    /**
     * Declared above the score properties on purpose, because Kotlin runs property initializers in
     * order and the formatters would still be null when the scores are formatted if they came
     * later.
     */
    private val percentFormat: NumberFormat = NumberFormat.getPercentInstance()
    private val numberFormat: NumberFormat = NumberFormat.getInstance()

    abstract fun onClick()

    /**
     * Falls back to a drawable resource id when the product has no image, so the type is Any.
     */
    val styleImage: Any = productTastingScore.product.image ?: R.drawable.ic_flavormap
    val styleName: String = productTastingScore.product.name
    val experienceScore: String = numberFormat.format(productTastingScore.score.experiencePoints)
    /**
     * A positive delta gets an explicit plus sign, for example 5 becomes "(+5)". A negative delta
     * already carries its minus from the formatter, for example -3 becomes "(-3)". Zero gives an
     * empty string, so no change is shown.
     */
    val experienceScoreChange: String =
        productTastingScore.scoreDelta.experiencePoints
            .let{ delta ->
                when {
                    delta > 0 -> "(+${numberFormat.format(delta)})"
                    delta < 0 -> "(${numberFormat.format(delta)})"
                    else -> ""
                }
            }
    /**
     * The percent formatter multiplies by 100, so a fraction such as 0.42 shows as "42%" in most
     * locales.
     */
    val recognitionScore: String = percentFormat.format(productTastingScore.score.recognition)
    val recognitionScoreChange: String =
        productTastingScore.scoreDelta.recognition.let{ delta ->
                when {
                    delta > 0 -> "(+${percentFormat.format(delta)})"
                    delta < 0 -> "(${percentFormat.format(delta)})"
                    else -> ""
                }
            }

    /**
     * The precision values come from the score's consistency field.
     */
    val precisionScore: String = percentFormat.format(productTastingScore.score.consistency)
    val precisionScoreChange: String =
        productTastingScore.scoreDelta.consistency
            .let{ delta ->
                when {
                    delta > 0 -> "(+${percentFormat.format(delta)})"
                    delta < 0 -> "(${percentFormat.format(delta)})"
                    else -> ""
                }
            }
}
