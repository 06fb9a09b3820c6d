package com.norvonix.sampleox.shared.utility

import android.content.Context
import android.os.CountDownTimer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.norvonix.sampleox.R

/**
 * Return useful drawables for use in loading image views.
 */
object ImageLoadingHelper {
    /**
     * Return an animated drawable that should be shown
     * when an image is loading.
     *
     * @param context Context to give to drawable resource.
     *
     * @return Drawable to use.
     */
    fun loadingDrawable(context: Context) : CircularProgressDrawable {
        val drawable = CircularProgressDrawable(context)
        // Stroke width and radius are in pixels and are not scaled by screen density.
        drawable.setStrokeWidth(10F)
        drawable.centerRadius = 60F

        // The colors cycle in this order, and light blue appears twice.
        drawable.setColorSchemeColors(
            context.resources.getColor(R.color.colorBrandBlue),
            context.resources.getColor(R.color.colorBrandBlueLight),
            context.resources.getColor(R.color.colorBrandRed),
            context.resources.getColor(R.color.colorBrandBlueLight)
        )
        // Set the drawable to stop after 10 seconds.
        val timer = object: CountDownTimer(10000, 1000) {
            // The one-second ticks do nothing; only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Stop the drawable.
                drawable.stop()
            }
        }
        // CountDownTimer posts through a Handler, so this must run on a thread with a Looper, such
        // as the main thread.
        timer.start()
        // The drawable is returned already spinning, and the timer stops it after ten seconds.
        drawable.start()

        return drawable
    }
}
