/*
 * A FrameLayout that inflates circle_image_text_view into itself and shows a circular image over a
 * tinted background, with an optional caption. Each of the four public properties stores its value
 * and then calls updateView. updateView clears the child views through resetView and reapplies
 * every property, so each assignment re-renders the whole view and the order in which properties
 * are set does not matter.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvonix.sampleox.R

class CircleImageTextView : FrameLayout {

    /**
     * The default values here assign the backing fields directly and skip the setters, so the
     * first render comes from the constructors' call to init.
     */
    var circleImage: Drawable? = null
    set(value) {
        field = value
        updateView()
    }

    /**
     * With null the TextView's size is left as it is, and that includes any size applied by an
     * earlier non-null value.
     */
    var circleTextSize: Float? = null
    set(value) {
        field = value
        updateView()
    }

    var circleColor: Int = Color.YELLOW
    set(value) {
        field = value
        updateView()
    }

    var circleText: String = ""
    set(value) {
        field = value
        updateView()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(attrs: Context?) {
        updateView()
    }

    private fun updateView() {
        resetView()

        circleTextSize?.let { circleTextView.setTextSize(it) }

        circleImageView.setClipToOutline(true)
        circleImageView.scaleX = 0.8F
        circleImageView.scaleY = 0.8F
        // The drawable is tinted white so that the icon is drawn in one colour on top of the
        // coloured circle.
        circleImage?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        circleImageView.setImageDrawable(circleImage)
        circleLayout.background.setColorFilter(circleColor, PorterDuff.Mode.SRC_ATOP)

        circleTextView.text = circleText
        // An empty caption collapses the TextView to GONE instead of leaving blank space.
        circleTextView.visibility = if (circleText.isEmpty()) GONE else VISIBLE

    }

    private fun resetView() {
        circleImageView.setImageResource(0)
        circleTextView.text = ""
        circleTextView.visibility = GONE
    }

    /**
     * These lookups run on first use. Property initializers and the init block run before the
     * constructor bodies, so the layout is already inflated when updateView first reads these
     * views.
     */
    private val circleImageView : ImageView by lazy { findViewById<ImageView>(R.id.circleImage) }
    private val circleLayout : ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.circleLayout) }
    private val circleTextView : TextView by lazy { findViewById<TextView>(R.id.circleText) }

    init {
        View.inflate(context, R.layout.circle_image_text_view, this)
    }
}
