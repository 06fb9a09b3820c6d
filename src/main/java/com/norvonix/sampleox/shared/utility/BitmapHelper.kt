package com.norvonix.sampleox.shared.utility

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Helper methods to retrieve data from and interact with images.**/
object BitmapHelper {

    /**
     * Return a bitmap image from a drawable vector asset.
     *
     * @param context Context to access drawables folder.
     * @param drawableId ID of vector asset.
     * @param color Optional color to tint the image with.
     */
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int, color: Int? = null): Bitmap? {
        // If no drawable null is returned.
        val drawable = AppCompatResources.getDrawable(context, drawableId) ?: return null

        // If a color is given color the drawable.
        if (color != null) {
            // The tint is applied before toBitmap, so the bitmap that comes back carries it.
            DrawableCompat.setTint(drawable.mutate(), color)
        }

        // Extract the image source as a Bitmap. toBitmap renders at the drawable's intrinsic size,
        // so the asset must define a width and height.
        return drawable.toBitmap()
    }
}
