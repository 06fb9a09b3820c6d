/*
 * Observable binding model for a flavor rated on a string scale with a SeekBar. Colors are
 * resolved once at construction, and the label text and line counts come from the rated flavor.
 * When the SeekBar moves, the listener maps progress to a scale value, updates the rated flavor
 * and recomputes the description's line count. Only when the rating reports a change does it call
 * onRatingChanged and notify views bound to intensityDescription.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.shared.utility.FlavorColor
import java.util.Locale

abstract class DescribeRatingFlavorStringScaleBindingModel protected constructor(
    context: Context,
    val ratedFlavorStringScale: RatedFlavorStringScale,
    val editMode: Boolean,
    selected: Boolean
) : BaseObservable() {

    var isSelected: Boolean = selected
        set(value) {
            field = value
            notifyChange()
        }

    val flavorColor = ContextCompat.getColor(context, FlavorColor.flavorPrimaryColorResId(ratedFlavorStringScale.flavor))


    val stringScale: StringScale = ratedFlavorStringScale.stringScale

    /**
     * Puts each word on its own line, e.g. "dark fruit" becomes "DARK\nFRUIT".
     */
    val flavorName: String
        get() = ratedFlavorStringScale.flavor.name.toUpperCase(Locale.getDefault()).replace(' ', '\n')

    @get:Bindable
    val intensityDescription: String
        get() = ratedFlavorStringScale.intensity.description

    val intensitySeekBarTint = ContextCompat.getColor(context, FlavorColor.flavorIntensitySeekBarTintColorResId(ratedFlavorStringScale.flavor))

    /**
     * Counts newlines plus one, so "DARK\nFRUIT" gives 2; lowercasing does not change the count.
     */
    val maxLines: Int
        get() = maxOf(1, flavorName.toLowerCase(Locale.getDefault()).filter { it == '\n' }.length + 1)

    /**
     * Not bindable, so a new value is not announced on its own.
     */
    var stringScaleMaxLines: Int = 1

    private fun calcStringScaleMaxLines() {
        // One line when the description has no space; any space allows two, e.g. "very strong"
        // gives 2.
        stringScaleMaxLines = if (!ratedFlavorStringScale.intensity.description.contains(" ")) 1 else 2
    }

    init {
        calcStringScaleMaxLines()
    }

    fun onSelectCheckbox(view: View) {
        if (editMode) {
            onSelectFlavor(!isSelected)
        }
    }

    protected abstract fun onSelectFlavor(selected: Boolean)

    val listener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The boolean from updateIntensityValue decides whether the callback and notification
            // below run.
            val ratingUpdated = ratedFlavorStringScale.updateIntensityValue(stringScale.getValue(progress), fromUser)
            // Runs before the notification, so the line count already matches the new description.
            calcStringScaleMaxLines()
            if (ratingUpdated) {
                onRatingChanged()
                notifyPropertyChanged(com.norvonix.sampleox.BR.intensityDescription)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}

    }

    protected abstract fun onRatingChanged()
}
