/*
 * Binds a hedonic rating to a seek bar and derives the shown text and emoji from the rating's
 * intensity description. When the slider moves, the progress is mapped through the rating's scale,
 * inverted and written back to the rating. An accepted change first calls the subclass's
 * onRatingChanged and then notifies hedonicValueText.
 */
package com.norvonix.sampleox.ui.tastings.combo

import android.content.Context
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norvonix.sampleox.BR
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.scales.invert
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating

abstract class ComboRatingHedonicStringScaleBindingModel(val rating: HedonicRating): BaseObservable() {

    protected abstract fun onRatingChanged()

    val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Once the rating is dirty it stays dirty; otherwise only a user drag marks it dirty,
            // so setting the progress from code keeps the current flag.
            val updated = rating.updateIntensityValue(
                rating.scale.getValue(progress).invert(rating.scale),
                rating.isDirty
                    || fromUser
            )
            if (updated) {
                onRatingChanged()
                notifyPropertyChanged(BR.hedonicValueText)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    fun intensitySeekBarTint(context: Context): Int {
        return ContextCompat.getColor(context, R.color.hedonicSliderColor)
    }

    @get:Bindable
    val hedonicValueText get() = rating.intensity.description

    /**
     * Applies the same inversion as onProgressChanged, so reading this back into the seek bar
     * lands on the stored intensity.
     */
    val hedonicSeekBarValue get() = rating.intensity.invert(rating.scale)

    @get:Bindable
    val hedonicValueEmoji get(): String {
        // Matches the exact English description text; any description not listed here yields an
        // empty string.
        return when (hedonicValueText) {
            "Neither Like Nor Dislike" -> "😐"

            "Like Very Much" -> "😃"
            "Like Moderately" -> "😀"
            "Like Extremely" -> "😍"
            "Like Slightly" -> "🙂"

            "Dislike Very Much" -> "☹️"
            "Dislike Moderately" -> "🙁"
            "Dislike Extremely" -> "😖"
            "Dislike Slightly" -> "😕"
            else -> ""
        }
    }

    val hedonicEmojiHigh get() = "😍"
    val hedonicEmojiLow get() = "😖"
}
