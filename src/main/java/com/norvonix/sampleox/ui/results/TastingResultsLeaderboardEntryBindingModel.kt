/*
 * Formats one leaderboard row: its position label, its score, and a highlight for the user's own
 * entry or first place.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import java.text.DecimalFormat

abstract class TastingResultsLeaderboardEntryBindingModel(
    val pos: Int,
    val name: String,
    val score: Double,
    val isMyRating: Boolean,
) {
    /**
     * The user's own entry wins over first place, so a first-place own rating gets the red
     * background; other rows have none.
     */
    fun background(context: Context): Drawable? = when {
        isMyRating -> ContextCompat.getDrawable(context, R.drawable.shape_rounded_rect_red)
        pos == 1 -> ContextCompat.getDrawable(context, R.drawable.shape_rounded_rect_light_blue)
        else -> null
    }

    /**
     * Up to two decimals with no trailing zeros, e.g. 7.0 gives "7" and 3.456 gives "3.46".
     */
    val formattedScore: String get() = DecimalFormat("0.##").format(score)
    val positionText: String get() = "$pos."
}
