/*
 * Observable binding model for a flavor rated on a color scale. It resolves the flavor's primary
 * color and the intensity's display color once at construction. In edit mode, checkbox taps pass
 * the toggled state to onSelectFlavor.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.shared.utility.FlavorColor

abstract class DescribeRatingFlavorColorScaleBindingModel(
    context: Context,
    val ratedFlavorColorScale: RatedFlavorColorScale,
    val editMode: Boolean,
    selected: Boolean
) : BaseObservable() {


    var isSelected: Boolean = selected
        set(value) {
            field = value
            notifyChange()
        }

    val flavorColor = ContextCompat.getColor(context, FlavorColor.flavorPrimaryColorResId(ratedFlavorColorScale.flavor))

    /**
     * Requires a non-null intensity value; a null throws while the model is being built.
     */
    val color = ratedFlavorColorScale.intensity.value!!.color

    fun onSelectCheckbox(view: View) {
        if(editMode) {
            onSelectFlavor(!isSelected)
        }
    }

    protected abstract fun onSelectFlavor(selected: Boolean)

    abstract fun onEditFlavor(view: View)

}
