/*
 * Binding model for one flavor circle in the picker. It holds the flavor and its toggle state, and
 * decides whether the flavor name may wrap to two lines.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norvonix.sampleox.BR
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import java.util.Locale

abstract class FlavorPickerFlavorBindingModel protected constructor(
    val flavor: Flavor,
    selected: Boolean
) : BaseObservable() {

    @get:Bindable
    var selected: Boolean = selected
        set(value) { field = value }

    val nameMaxLines: Int

    /**
     * The flag is flipped and published before onSelectFlavor runs, so subclasses read the new
     * state.
     */
    fun onSelect() {
        selected = !selected
        notifyPropertyChanged(BR.selected)
        onSelectFlavor()
    }

    protected abstract fun onSelectFlavor()

    init {
        this.selected = selected
        nameMaxLines = calcNameMaxLines()
    }

    /**
     * Names containing a space, hyphen or slash get two lines; for example, "Dark Fruit" gives 2
     * and "Citrus" gives 1.
     */
    private fun calcNameMaxLines(): Int {
        return if (arrayOf(' ', '-', '/').any { flavor.name.contains(it) }) 2 else 1
    }

    /**
     * Shrinks the base text size for long names. A two-line name over 12 characters gets 90%, a
     * one-line name of 10 or more characters gets 80%, and one of exactly 9 characters gets 90%.
     */
    private fun calcNameFontSize(context: Context): Float {
        val size = context.resources.getDimensionPixelSize(R.dimen.flavor_circle_text_size).toFloat()
        return when {
            nameMaxLines > 1 && flavor.name.toUpperCase(Locale.getDefault()).length > 12 -> size * 0.9f
            nameMaxLines > 1 -> size
            flavor.name.toUpperCase(Locale.getDefault()).length > 9 -> size * 0.8f
            flavor.name.toUpperCase(Locale.getDefault()).length > 8 -> size * 0.9f
            else -> size
        }
    }
}
