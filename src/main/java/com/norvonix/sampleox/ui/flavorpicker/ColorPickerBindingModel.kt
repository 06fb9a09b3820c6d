/*
 * Observable data-binding model for a colour picker. It holds the current ScaleBeerColorValue and
 * the BeerColorScale it comes from, and exposes the colour, its description, instruction text and
 * subtype label to layouts. The listener connects a SeekBar to the model: each progress change
 * replaces intensityValue with the scale's value at that index and notifies the color and
 * colorDescription bindings. The instruction string is fixed at construction from the scale type,
 * and the flavour map type also matters for body scales. Subclasses must supply onChangeSubtype.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.view.View
import android.widget.SeekBar

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norvonix.sampleox.BR

import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapType
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleBeerColorValue

abstract class ColorPickerBindingModel protected constructor(var intensityValue: ScaleBeerColorValue,
                                                             var colorScale: BeerColorScale, val flavorMapType: FlavorMapType?) : BaseObservable() {

    private var color = 0
    /**
     * The starting subtype is looked up from the scale using the initial value's index.
     */
    var beerColorScaleSubtype: BeerColorScale.BeerColorScaleSubtype = colorScale.getSubtypeByIndex(intensityValue.index)
    var instructions = 0

    init {
        // set the instructions
        when (colorScale.beerColorScaleType) {
            BeerColorScale.BeerColorScaleType.BEER_FOAM -> instructions = R.string.color_picker_beer_foam_color_instructions
            // For body scales, the whiskey text is used only when flavorMapType is WHISKEY. Null
            // or any other type gets the beer text.
            BeerColorScale.BeerColorScaleType.BEER_BODY -> instructions = if (flavorMapType == FlavorMapType.WHISKEY) R.string.color_picker_whiskey_body_color_instructions else R.string.color_picker_beer_body_color_instructions
            BeerColorScale.BeerColorScaleType.MALT_BODY -> instructions = R.string.color_picker_malt_body_color_instructions
        }
    }

    @Bindable
    fun getColor(): Int {
        // The colour always comes from the current intensityValue, and setColor only writes the
        // private field. The !! throws if the value is null.
        return intensityValue.value!!.color
    }

    fun setColor(color: Int) {
        this.color = color
    }

    @Bindable
    fun getColorDescription(): String? {
        return intensityValue.description
    }

    fun getBeerColorScale(): BeerColorScale? {
        return colorScale.getSubtypeScale(beerColorScaleSubtype)
    }

    fun showChangeSubtype(): Boolean {
        return colorScale.hasMultipleSubtypes()
    }

    abstract fun onChangeSubtype(view: View)

    /**
     * Returns a string resource id for the label of the current subtype.
     */
    fun getSubtypeString(): Int {
        var subtypeString = 0

        when (this.beerColorScaleSubtype) {
            BeerColorScale.BeerColorScaleSubtype.SRM -> subtypeString = R.string.color_picker_srm_subtype_name
            BeerColorScale.BeerColorScaleSubtype.FULL -> subtypeString = R.string.color_picker_full_subtype_name
            BeerColorScale.BeerColorScaleSubtype.ALL -> subtypeString = R.string.color_picker_all_subtype_name
        }

        return subtypeString
    }

    val listener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, intIndex: Int, fromUser: Boolean) {
            // The progress is used directly as the scale index, and fromUser is not checked, so
            // progress set from code also replaces the value.
            this@ColorPickerBindingModel.intensityValue = colorScale.getValue(intIndex)
            // Notify the bindings of the new value
            this@ColorPickerBindingModel.notifyPropertyChanged(BR.color)
            this@ColorPickerBindingModel.notifyPropertyChanged(BR.colorDescription)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Don't care.
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Don't care.
        }
    }

}
