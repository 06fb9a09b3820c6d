/*
 * Abstract binding model for the aroma flavor selector row: it turns the color resource into a
 * color int and formats the selected count; subclasses handle the add click.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.norvonix.sampleox.R

abstract class DescribeRatingAromaFlavorSelectorBindingModel protected constructor(
    @ColorRes
    val flavorColor: Int,
    private var numSelected: Int
) : BaseObservable() {

    abstract fun onAddFlavorClick(view: View)

    fun flavorColor(c: Context) = ContextCompat.getColor(c, flavorColor)

    /**
     * numSelected is never reassigned in this class, so the text stays fixed for the life of the
     * model.
     */
    fun selectedText(c: Context) = c.getString(R.string.describe_rating_flavors_selected, numSelected)
}
