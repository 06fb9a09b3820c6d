/*
 * Base data for one bar-chart row: label, colours, optional icon, bar label and fill percentage,
 * with helpers that resolve the icon and its colour resource ids against a Context. By default the
 * icon is hidden and the percentage is zero.
 */
package com.norvonix.sampleox.ui.common.views.barchart

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R

abstract class BarChartRowBindingModel(
    val label: String,
    @ColorRes val barColor: Int,
    @ColorRes val labelColor: Int,
    var showIcon : Boolean = false,
    @DrawableRes val icon: Int = R.drawable.ic_iconverified,
    @ColorRes val iconColor: Int = R.color.colorBrandGreen,
    val barLabel : String? = null,
    var barPercentage : Float = 0f,
    @DrawableRes val colorSwatch: Int? = null
) {
    fun iconDrawable(context: Context) = ContextCompat.getDrawable(context, icon)
    fun iconColor(context: Context) = ContextCompat.getColor(context, iconColor)
}
