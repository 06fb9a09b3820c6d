/*
 * Shows a brand as a round avatar: a remote image loaded by Glide, or a tinted circle with
 * initials when there is no image. Both constructors inflate the layout and look up the child
 * views before init, because updateView touches them. Every change goes through updateView, which
 * first calls resetView, so each redraw begins from a blank state. In blind mode the tenant's
 * image is shown, or a fixed initials string from resources, so the brand's own image and initials
 * stay hidden.
 */
package com.norvonix.sampleox.ui.brand

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.brands.models.getColor
import com.norvonix.sampleox.domain.brands.models.initials
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper

class BrandImageView : FrameLayout {

    /**
     * Assigning this property directly does not redraw the view; use setBrand to do that.
     */
    var brand: Brand? = null

    /**
     * Assigning this property directly does not redraw the view either; call showAsBlind(Boolean)
     * instead.
     */
    var showAsBlind = false

    val brandInitials: TextView

    val brandImage: ImageView

    val completedOverlay: ImageView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.brand_image_view, this)
        brandInitials = findViewById(R.id.brandInitials)
        brandImage = findViewById(R.id.brandImage)
        completedOverlay = findViewById(R.id.brandImageOverlay)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.brand_image_view, this)
        brandInitials = findViewById(R.id.brandInitials)
        brandImage = findViewById(R.id.brandImage)
        completedOverlay = findViewById(R.id.brandImageOverlay)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        updateView()
    }

    /**
     * Sets both values before one redraw. A null brand leaves the view blank after the reset.
     */
    fun setBrand(brand: Brand?, showAsBlind: Boolean = false) {
        this.brand = brand
        this.showAsBlind = showAsBlind
        updateView()
    }

    fun showAsBlind(showAsBlind: Boolean) {
        this.showAsBlind = showAsBlind
        updateView()
    }

    private fun updateView() {
        resetView()

        brand?.let { brand ->
            if (showAsBlind) {
                // A null or blank tenant image falls back to a tint and text; the tint applies
                // only if the image view has a background drawable.
                if (brand.tenant.image.isNullOrBlank()) {
                    brandImage.background?.setColorFilter(brand.getColor(context), PorterDuff.Mode.SRC_ATOP)
                    brandInitials.text = context.getString(R.string.brand_blind_initials)
                    brandInitials.visibility = View.VISIBLE
                } else {
                    // Glide gives up after 10000 ms, and the loading placeholder stays shown until
                    // then.
                    Glide.with(this)
                        .load(brand.tenant.image)
                        .placeholder(ImageLoadingHelper.loadingDrawable(context))
                        .timeout(10000)
                        .centerInside()
                        .circleCrop()
                        .into(brandImage)
                }
            } else {
                // Same fallback as in blind mode, but it uses the brand's own image and initials.
                if (brand.image.isNullOrBlank()) {
                    brandImage.background?.setColorFilter(brand.getColor(context), PorterDuff.Mode.SRC_ATOP)
                    brandInitials.text = brand.initials
                    brandInitials.visibility = View.VISIBLE
                } else {
                    Glide.with(this)
                        .load(brand.image)
                        .placeholder(ImageLoadingHelper.loadingDrawable(context))
                        .timeout(10000)
                        .centerInside()
                        .circleCrop()
                        .into(brandImage)
                }
            }
        }
    }

    /**
     * Clearing the Glide target cancels any load still running, so an image from an earlier brand
     * can't land after the view has changed.
     */
    private fun resetView() {
        brandInitials.text = ""
        Glide.with(this).clear(brandImage)
        brandImage.setImageResource(0)
        brandInitials.visibility = View.GONE
        // The overlay is hidden on every redraw, so call markAsCompleted after setBrand or
        // showAsBlind.
        completedOverlay.visibility = View.GONE
    }

    fun markAsCompleted(completed: Boolean) {
        completedOverlay.visibility = if (completed) View.VISIBLE else View.GONE
    }
}
