/*
 * Renders one tasting event as a card showing the event image, the tenant logo or coloured
 * initials, the title and the location. Both constructors inflate the same layout into this
 * FrameLayout, raise the logo and initials above the image, read the isHeaderImage attribute and
 * draw once. setData stores the event and redraws. Every redraw first clears images and text in
 * resetView, then, if an event is set, picks header or list sizing, starts the image loads and
 * fills the text. isHeaderImage and showBackground are read only during a redraw, so changes to
 * them show after the next setData call.
 */
package com.norvonix.sampleox.ui.dashboard

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tenants.models.getColor
import com.norvonix.sampleox.domain.tenants.models.initials
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper

class TastingEventListItemView : FrameLayout {

    companion object {
        /**
         * Heights in dp for the event image, turned into pixels by updateImageHeight: 260 dp at
         * density 2.0 gives 520 px.
         */
        const val FEATURED_HEIGHT_DP = 260
        const val NON_FEATURED_HEIGHT_DP = 150
    }

    /**
     * Pixels per dp, taken from the display metrics and used to turn every dp constant here into
     * pixels.
     */
    val scale = resources.displayMetrics.density

    /**
     * Set through setData; while it is null, updateView only resets and the card stays blank.
     */
    var event: TastingEvent? = null
    /**
     * Header mode draws the image full width at the featured height, with square corners, no side
     * margins and the large logo. init reads it from the isHeaderImage XML attribute; with no
     * attrs it stays false.
     */
    var isHeaderImage = false
    /**
     * Read only when an event is drawn: true shows backgroundImage and false hides it.
     */
    var showBackground = false

    // Looked up lazily so the views are found only after the layout has been inflated
    val eventImageCard: CardView by lazy { findViewById<CardView>(R.id.eventImageCard) }
    val eventImageContainer: CardView by lazy { findViewById<CardView>(R.id.eventImageContainer) }
    val backgroundImage: ImageView by lazy { findViewById<ImageView>(R.id.backgroundImage) }
    val eventImage: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.eventImage) }
    val logoImage: ImageView by lazy { findViewById<ImageView>(R.id.logoImage) }
    val title: TextView by lazy { findViewById<TextView>(R.id.title) }
    val location: TextView by lazy { findViewById<TextView>(R.id.location) }
    val tenantInitials: TextView by lazy { findViewById<TextView>(R.id.tenantInitials) }

    /**
     * Used when the view is built in code. It sets its own MATCH_PARENT width and WRAP_CONTENT
     * height params so that it spans the parent's width.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.tasting_event_list_item_view, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Elevation 11 over 10 keeps the initials drawn on top of the logo circle, and both above
        // the image.
        ViewCompat.setElevation(logoImage, 10f)
        ViewCompat.setElevation(tenantInitials, 11f)
        init(null)
    }

    /**
     * Used when the view is inflated from XML; it does the same setup as the code constructor but
     * passes the attributes on.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.tasting_event_list_item_view, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ViewCompat.setElevation(logoImage, 10f)
        ViewCompat.setElevation(tenantInitials, 11f)
        init(attrs)
    }

    /**
     * Runs at construction, when event is still null, so its updateView call only clears the
     * views.
     */
    private fun init(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TastingEventListItemView,
            0, 0
        )
        try {
            // With null attrs it falls back to false.
            isHeaderImage = typedArray.getBoolean(R.styleable.TastingEventListItemView_isHeaderImage, false)
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            typedArray.recycle()
        }
        updateView()
    }

    fun setData(event: TastingEvent?) {
        this.event = event
        updateView()
    }

    private fun updateView() {
        resetView()

        event?.let { event ->
            if (isHeaderImage) {
                updateImageHeight(true)
                eventImageCard.radius = 0f
                eventImageContainer.radius = 0f
                // The cast needs the card's params to be FrameLayout.LayoutParams, so the card
                // must sit directly in a FrameLayout. Assigning the params back makes the new
                // margins take effect.
                eventImageCard.layoutParams = (eventImageCard.layoutParams as LayoutParams).apply {
                    marginStart = 0
                    marginEnd = 0
                }
                logoImage.layoutParams = logoImage.layoutParams.apply {
                    height = resources.getDimensionPixelSize(R.dimen.event_list_view_logo_size_large)
                    width = resources.getDimensionPixelSize(R.dimen.event_list_view_logo_size_large)
                }
            } else {
                // Only list mode depends on event.featured: a featured event gets 260 dp and any
                // other gets 150 dp.
                updateImageHeight(event.featured)
                // 10 dp corners, which is 30 px at density 3.0.
                eventImageCard.radius = 10 * scale // Use scale to convert Dp to px
                eventImageContainer.radius = 10 * scale // Use scale to convert Dp to px
                eventImageCard.layoutParams = (eventImageCard.layoutParams as LayoutParams).apply {
                    marginStart = resources.getDimensionPixelSize(R.dimen.margin_triple)
                    marginEnd = resources.getDimensionPixelSize(R.dimen.margin_triple)
                }
                logoImage.layoutParams = logoImage.layoutParams.apply {
                    height = resources.getDimensionPixelSize(R.dimen.event_list_view_logo_size)
                    width = resources.getDimensionPixelSize(R.dimen.event_list_view_logo_size)
                }
            }

            if (showBackground) {
                backgroundImage.visibility = View.VISIBLE
            } else {
                backgroundImage.visibility = View.GONE
            }

            // A null or blank URL starts no load, so eventImage stays empty after the reset.
            if(event.imageUrl.isNullOrBlank().not()) {
                // Glide.with(this) ties the request to this view. The 10,000 ms timeout ends a
                // stalled load, and the loading drawable shows until the image arrives.
                Glide.with(this)
                    .load(event.imageUrl)
                    .centerCrop()
                    .placeholder(ImageLoadingHelper.loadingDrawable(context))
                    .timeout(10_000)
                    .into(eventImage)
            }
            // A tenant with an image gets a round logo. Without one, the logo background is tinted
            // with the tenant colour and the initials are shown over it.
            if(event.tenant.image.isNullOrBlank().not()) {
                Glide.with(this)
                    .load(event.tenant.image)
                    .placeholder(ImageLoadingHelper.loadingDrawable(context))
                    .timeout(10_000)
                    .circleCrop()
                    .into(logoImage)
            } else {
                logoImage.background.setColorFilter(event.tenant.getColor(context), PorterDuff.Mode.SRC_ATOP)
                tenantInitials.text = event.tenant.initials
                tenantInitials.visibility = View.VISIBLE
            }
            title.text = event.name
            location.text = event.location
        }
    }

    /**
     * Clearing the Glide requests first stops an image loaded for a previous event from appearing
     * after new data is set.
     */
    private fun resetView() {
        Glide.with(this).clear(eventImage)
        Glide.with(this).clear(logoImage)
        eventImage.setImageResource(0)
        logoImage.setImageResource(0)
        // The initials are hidden here so they appear only for a tenant without an image.
        tenantInitials.visibility = View.GONE
        tenantInitials.text = ""
        title.text = ""
        location.text = ""
    }

    /**
     * Changes the height on eventImage's existing params in place. toInt truncates, so 150 dp at
     * density 1.5 gives 225 px.
     */
    private fun updateImageHeight(featured: Boolean) {
        val height =
            (if (featured) FEATURED_HEIGHT_DP else NON_FEATURED_HEIGHT_DP) * scale // Use scale to convert Dp to px
        val params = eventImage.layoutParams
        params.height = height.toInt()
    }

}
