/*
 * Holds the two horizontal bars drawn for one flavor row, both as fractions from 0 to 1 capped at
 * 1. The first bar is how often the flavor was seen compared with the most-seen flavor. The second
 * is the share of those sightings that were recognized correctly.
 */
package com.norvonix.sampleox.ui.palate.results.details

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.scores.models.FlavorCounts
import com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel

class PalateStyleRecognitionStatsRowBindingModel(
    val context: Context,
    val data: FlavorCounts,
    val maxTimesSeen: Int
) {
    val flavorName
        get() = data.flavorName

    val timesSeen = run {
        val colorPrimary = ContextCompat.getColor(context, R.color.colorBrandBlue)
        val textColorPrimary = ContextCompat.getColor(context, R.color.textColorPrimary)
        // A zero maximum gives an empty bar instead of dividing by zero; for example, 3 sightings
        // against a maximum of 12 gives 0.25.
        val chartWidth = if (maxTimesSeen == 0) 0f
        else (data.timesSeen.toFloat() / maxTimesSeen.toFloat()).coerceAtMost(1f)

        object : BarChartRowBindingModel(
            "",
            colorPrimary,
            textColorPrimary,
            barPercentage = chartWidth
        ) {}
    }

    val recognition = run {
        val colorPrimary = ContextCompat.getColor(context, R.color.colorBrandYellow)
        val textColorPrimary = ContextCompat.getColor(context, R.color.textColorPrimary)
        // The ratio is correct over seen for this flavor alone, so 4 correct of 5 seen gives 0.8,
        // and zero sightings gives 0.
        val chartWidth = if (data.timesSeen == 0) 0f
        else (data.timesCorrect.toFloat() / data.timesSeen).coerceAtMost(1f)

        object : BarChartRowBindingModel(
            "",
            colorPrimary,
            textColorPrimary,
            barPercentage = chartWidth
        ) {}
    }
}
