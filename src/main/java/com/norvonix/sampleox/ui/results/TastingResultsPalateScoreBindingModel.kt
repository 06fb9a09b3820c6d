/*
 * Formats a palate score with up to two decimals and an optional grey background.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.events.models.PalateScore
import java.text.DecimalFormat

abstract class TastingResultsPalateScoreBindingModel(
    val score: PalateScore,
    val showBackground: Boolean = false
) {
    /**
     * A score of 12.50 prints as "12.5".
     */
    fun getFormattedScore(): String = DecimalFormat("0.##").format(score.score)
    fun background(context: Context) = when {
        showBackground -> ContextCompat.getDrawable(context, R.drawable.shape_rounded_rect_grey)
        else -> null
    }
}
