/*
 * Shows a user avatar made of a tinted background and initials, inflated from initials_image_view.
 * setUser stores the user and redraws the view. Each redraw first clears the text and the image,
 * then applies the user's color and initials if a user is set.
 */
package com.norvonix.sampleox.ui.profile

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.users.models.User
import com.norvonix.sampleox.domain.users.models.getColor
import com.norvonix.sampleox.shared.utility.StringHelper

class UserProfileImageView : FrameLayout {

    val initials: TextView
    val image: ImageView

    /**
     * Both constructors inflate and look up the views before init, because updateView uses the
     * non-null initials and image fields.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.initials_image_view, this)
        initials = findViewById(R.id.initials)
        image = findViewById(R.id.image)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.initials_image_view, this)
        initials = findViewById(R.id.initials)
        image = findViewById(R.id.image)
        init(attrs)
    }

    var _user: User? = null

    private fun init(attrs: AttributeSet?) {
        updateView()
    }

    fun setUser(user: User?) {
        _user = user
        updateView()
    }

    private fun updateView() {
        resetView()
        val user = _user
        if (user != null) {
            // SRC_ATOP tints the background drawable with the user's color.
            image.background.setColorFilter(
                user.getColor(context), PorterDuff.Mode.SRC_ATOP
            )
            initials.text = StringHelper.toInitials(_user?.name ?: "")
        }
    }

    private fun resetView() {
        initials.text = ""
        // Resource id 0 clears the image drawable.
        image.setImageResource(0)
    }
}
