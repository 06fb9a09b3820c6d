package com.norvonix.sampleox.shared.utility

import androidx.annotation.ColorRes
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.Flavor

/**
 * Provides colors relevant for a Flavor or FlavorCategory.
 * **/
@Suppress("unused", "MemberVisibilityCanBePrivate")
object FlavorColor {

    /**
     * Return the primary flavor color associated with a flavor category.
     *
     * @param category Flavor category to map color to.
     * @return Color resource ID relevant to the flavor category.
     */
    @ColorRes
    fun flavorPrimaryColorResId(category: Flavor.Category): Int {
        // This `when` has no else branch, so a new Category fails to compile until it is mapped
        // here.
        return when (category) {
            Flavor.Category.VISUAL -> R.color.flavorColorVisualPrimary
            Flavor.Category.AROMA -> R.color.flavorColorAromaPrimary
            Flavor.Category.TASTE -> R.color.flavorColorTastePrimary
            Flavor.Category.MOUTHFEEL -> R.color.flavorColorMouthfeelPrimary
            Flavor.Category.OVERALL -> R.color.colorPrimary
        }
    }

    /**
     * Return the primary flavor color associated with a flavor.
     *
     * @param flavor Flavor to map color to.
     * @return Color resource ID relevant to the flavor category.
     */
    @ColorRes
    fun flavorPrimaryColorResId(flavor: Flavor): Int {
        // This delegates by category, so every flavor in a category shares one color.
        return flavorPrimaryColorResId(flavor.category)
    }

    /**
     * Return the primary text color on a flavors primary color.
     */
    @ColorRes
    fun flavorPrimaryTextColorResId(flavor: Flavor): Int {
        // The result is the same for every flavor; only the inverse text color is returned.
        return R.color.textColorInverse
    }

    /**
     * Return a secondary text color on the default (dark) theme background for a flavor category.
     */
    @ColorRes
    fun flavorSecondaryTextColorResId(flavor: Flavor): Int {
        // This differs from the primary mapping: AROMA uses the inverse text color and TASTE has
        // its own primary.
        return when (flavor.category) {
            Flavor.Category.VISUAL -> R.color.flavorColorVisualPrimary
            Flavor.Category.AROMA -> R.color.textColorInverse
            Flavor.Category.TASTE -> R.color.flavorColorTastePrimary
            Flavor.Category.MOUTHFEEL -> R.color.flavorColorMouthfeelPrimary
            Flavor.Category.OVERALL -> R.color.colorPrimary
        }
    }

    /**
     * Return an intensity color associated with a flavor category.
     *
     * @param category Category of flavor.
     * @return Color resource ID relevant to the flavor category.
     */
    @ColorRes
    fun flavorIntensitySeekBarTintColorResId(category: Flavor.Category): Int {
        // This currently mirrors flavorPrimaryColorResId entry for entry. Keep both in step if the
        // seek bar should match the primary color.
        return when (category) {
            Flavor.Category.VISUAL -> R.color.flavorColorVisualPrimary
            Flavor.Category.AROMA -> R.color.flavorColorAromaPrimary
            Flavor.Category.TASTE -> R.color.flavorColorTastePrimary
            Flavor.Category.MOUTHFEEL -> R.color.flavorColorMouthfeelPrimary
            Flavor.Category.OVERALL -> R.color.colorPrimary
        }
    }

    /**
     * Return an intensity color associated with a flavor.
     *
     * @param flavor Flavor.
     * @return Color resource ID relevant to the flavor category.
     */
    @ColorRes
    fun flavorIntensitySeekBarTintColorResId(flavor: Flavor): Int {
        // This delegates by category, like the primary color overload.
        return flavorIntensitySeekBarTintColorResId(flavor.category)
    }

    /**
     * Return an secondary color associated with a flavor category.
     *
     * @param flavor Flavor.
     * @return Color resource ID relevant to the flavor.
     */
    @ColorRes
    fun flavorSecondaryColorResId(flavor: Flavor): Int {
        // Every flavor gets the same secondary color; the flavor is not read.
        return R.color.flavorColorSecondary
    }
}
