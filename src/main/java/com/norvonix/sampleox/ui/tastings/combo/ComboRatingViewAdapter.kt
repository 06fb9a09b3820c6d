/*
 * An abstract sectioned adapter for the combo rating list that fixes the view-type and section ids
 * its subclasses use. It flashes the backgrounds of the holders in hedonicViews, and it refreshes
 * the hedonic rows when the submit state changes. Subclasses supply onRatingDone. The flash only
 * reaches holders that were added to hedonicViews before it runs.
 */
package com.norvonix.sampleox.ui.tastings.combo

import android.animation.ValueAnimator
import android.content.Context
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

@Suppress("LeakingThis", "PropertyName")
abstract class ComboRatingViewAdapter: SectionedRecyclerViewAdapter<BindingViewHolder>() {

    protected abstract fun onRatingDone()

    companion object {
        const val ITEM_TYPE_BRAND_HEADER = 0
        const val ITEM_TYPE_SHOW_MORE = 3
        const val ITEM_TYPE_CATEGORY_HEADER = 2
        const val ITEM_TYPE_FLAVOR = 4
        const val ITEM_TYPE_FLAVOR_COLOR_SCALE = 5
        const val ITEM_TYPE_FLAVOR_STRING_SCALE = 6
        const val ITEM_TYPE_BOTTOM_PADDING = 7
        const val ITEM_TYPE_LOADING = 8
        const val ITEM_TYPE_AROMA_FLAVOR_SELECTOR = 9
        const val ITEM_TYPE_HEDONIC = 10
        const val ITEM_TYPE_COMMENTS = 11
        const val ITEM_TYPE_HEDONIC_REMINDER = 12
        const val ITEM_TYPE_DONE = 13
        const val ITEM_TYPE_FLAVOR_CATEGORIES = 14

        const val SECTION_BRAND_HEADER = 1
        const val SECTION_VISUAL_CATEGORY = 2
        const val SECTION_VISUAL = 3
        const val SECTION_AROMA_FLAVOR_SELECTOR = 4
        const val SECTION_AROMA_FLAVORS = 5
        const val SECTION_TASTES_CATEGORY = 6
        const val SECTION_TASTES = 7
        const val SECTION_MOUTHFEEL_CATEGORY = 8
        const val SECTION_MOUTHFEEL = 9
        const val SECTION_BOTTOM_PADDING = 10
        const val SECTION_LOADING = 11
        const val SECTION_HEDONIC_CATEGORY = 12
        const val SECTION_HEDONIC = 13
        const val SECTION_COMMENTS_CATEGORY = 14
        const val SECTION_COMMENTS = 15
        const val SECTION_AROMA_FLAVOR_CATEGORIES = 16
    }
    var overlayHelpMode = false

    /**
     * Every frame of runHedonicNoticeAnimation recolours each holder in this list. The shown code
     * only reads it, so whoever fills it decides which rows flash.
     */
    val hedonicViews: MutableList<RecyclerView.ViewHolder> = mutableListOf()

    /**
     * Returns the hedonic category section id, not SECTION_HEDONIC.
     */
    fun getHedonicSection(): Int {
        return SECTION_HEDONIC_CATEGORY
    }

    fun runHedonicNoticeAnimation(context: Context) {
        val timeout: Long = 750

        // Both colours are the brand red, at alpha 0 and 128. Animating from 0 to 128 and back to
        // 0 over 750 ms gives a half-opacity flash that ends fully transparent.
        val colorFrom = ColorUtils.setAlphaComponent(context.resources.getColor(R.color.colorBrandRed), 0)
        val colorMid = ColorUtils.setAlphaComponent(context.resources.getColor(R.color.colorBrandRed), 128)
        val colorAnimation = ValueAnimator.ofArgb(colorFrom, colorMid, colorFrom)
        colorAnimation.duration = timeout

        colorAnimation.addUpdateListener { animator ->
            hedonicViews.forEach {
                // With ofArgb, animatedValue is the interpolated ARGB colour int.
                it.itemView.setBackgroundColor(animator.animatedValue as Int)
            }
        }

        colorAnimation.start()
    }

    var ratingComplete = false

    /**
     * Only an actual change of state triggers a refresh, so repeated calls with the same value do
     * nothing.
     */
    fun canSubmitRating(canSubmit: Boolean) {
        if(ratingComplete != canSubmit) {
            ratingComplete = canSubmit
            // Skips the section's first position. For example, if getSectionPosition returns 20
            // and getItemCount returns 4, positions 21 to 23 are refreshed.
            notifyItemRangeChanged(
                getSectionPosition(SECTION_HEDONIC) + 1,
                getItemCount(SECTION_HEDONIC) - 1)
        }
    }

}
