/*
 * Routes android:src bindings to ImageView by the type of the bound value. Data binding picks the
 * overload that matches the expression's type, and setImageAny handles values typed only as Any by
 * checking their runtime type. Uri and String values load through Glide with the shared loading
 * placeholder.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper
import com.norvonix.sampleox.system.AnalyticsService

@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:src")
fun setImageUri(imageView: ImageView, imageUri: Uri?) {
    // The tint is cleared first, so a tint set in the layout doesn't colour the loaded image.
    imageView.imageTintList = null
    if (imageUri != null) {
        // Any Throwable raised while starting the load is caught and ignored.
        try {
            Glide.with(imageView).load(imageUri)
                .placeholder(ImageLoadingHelper.loadingDrawable(imageView.context))
                .into(imageView)
        } catch (e: Throwable) {
        }
    } else {
        // A null Uri clears the image instead of loading anything.
        imageView.setImageURI(null)
    }
}

@BindingAdapter("android:src")
fun setImageUrl(imageView: ImageView, imageUrl: String?) {
    // A null string becomes a null Uri and clears the image. Uri.parse does no checks, so a
    // malformed string still reaches Glide.
    setImageUri(imageView, imageUrl?.let { url -> Uri.parse(url) })
}

@BindingAdapter("android:src")
fun setImageAny(imageView: ImageView, value: Any?) {
    when (value) {
        is Int -> setImageResource(imageView, value)
        is Drawable -> setImageDrawable(imageView, value)
        is Uri -> setImageUri(imageView, value)
        is String -> {
            setImageUrl(imageView, value)
        }
        else -> {
            // A null value also lands here, so it reports an error instead of clearing the image.
            AnalyticsService().error("Unrecognized type passed to setImageAny")
        }
    }
}
