/*
 * Shows a tenant either as a circular image loaded with Glide from its image value or, when that
 * is blank, as its initials over a background tinted with the tenant color. Assigning tenant
 * redraws the view at once. Each redraw first cancels the previous image request and hides the
 * initials, so nothing from an earlier tenant remains.
 */
package com.norvonix.sampleox.ui.tenant

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.norvonix.sampleox.domain.tenants.models.getColor
import com.norvonix.sampleox.domain.tenants.models.initials
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper

class TenantImageView: FrameLayout {
    /**
     * Tenant Property
     */
    var tenant: Tenant? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * Views
     */
    val tenantImage: ImageView
    val tenantInitials: TextView

    /**
     * Initialization Methods
     */
    constructor(context: Context) : super(context) {
        // Both constructors inflate and bind the child views before init, because updateView reads
        // them.
        View.inflate(getContext(), R.layout.tenant_image_view, this)

        tenantImage = findViewById(R.id.tenantImage)
        tenantInitials = findViewById(R.id.tenantInitials)

        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.tenant_image_view, this)

        tenantImage = findViewById(R.id.tenantImage)
        tenantInitials = findViewById(R.id.tenantInitials)

        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        updateView()
    }

    private fun updateView() {
        resetView()

        tenant?.let { tenant ->
            if (!tenant.image.isNullOrBlank()) {
                // The placeholder shows while loading, the request times out after 10000 ms, and
                // the image is fitted inside the view, then cropped to a circle.
                Glide.with(this)
                    .load(tenant.image)
                    .placeholder(ImageLoadingHelper.loadingDrawable(this.context))
                    .timeout(10000)
                    .centerInside()
                    .circleCrop()
                    .into(tenantImage)
            } else {
                // SRC_ATOP paints the tenant color only where the background already has pixels,
                // so the background keeps its shape.
                tenantImage.background.setColorFilter(tenant.getColor(context), PorterDuff.Mode.SRC_ATOP)
                tenantInitials.text = tenant.initials
                tenantInitials.visibility = View.VISIBLE
            }
        }
    }

    private fun resetView() {
        // Clearing cancels any pending load, so a slow image for a previous tenant cannot land
        // after the switch.
        Glide.with(this).clear(tenantImage)
        tenantImage.setImageResource(0)

        tenantInitials.text = ""
        tenantInitials.visibility = View.GONE
    }
}
