/*
 * Abstract observable binding model for one rated flavor row. It resolves the flavor's primary
 * color once at construction, shows a bullet for every category except aroma, and routes checkbox
 * taps and long presses to subclass hooks. Selection lives in isSelected, whose setter notifies
 * all bound views.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.shared.utility.FlavorColor

abstract class DescribeRatingFlavorBindingModel protected constructor(
    context: Context,
    val ratedFlavor: RatedFlavor,
    val editMode: Boolean,
    selected: Boolean
) : BaseObservable() {

    var isSelected: Boolean = selected
        set(value) {
            field = value
            notifyChange()
        }

    val flavorColor = ContextCompat.getColor(context, FlavorColor.flavorPrimaryColorResId(ratedFlavor.flavor))

    val showBullet: Boolean = ratedFlavor.flavor.category != Flavor.Category.AROMA

    val longClickListener = View.OnLongClickListener {
        onLongClick()
        true
    }

    protected abstract fun onLongClick()

    /**
     * Only requests the toggled state through onSelectFlavor and does nothing outside edit mode;
     * isSelected changes only when someone assigns it.
     */
    fun onSelectCheckbox(view: View) =
        if (editMode) {
            onSelectFlavor(!isSelected)
        } else {
            Unit
        }

    protected abstract fun onSelectFlavor(selected: Boolean)

}
