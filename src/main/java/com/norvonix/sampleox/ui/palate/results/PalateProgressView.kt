/*
 * Draws a three-step horizontal track for an ExperienceLevel: a full-width line, a filled segment
 * up to the current step, a small shadowed circle at each step and a larger marker on the current
 * one. onSizeChanged computes rectBounds, and onDraw reads only rectBounds, the level and the
 * color and size fields. One Paint is reused for every shape, so each step sets the style, color,
 * width and shadow it needs before drawing.
 */
package com.norvonix.sampleox.ui.palate.results

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.scores.models.ExperienceLevel
import com.norvonix.sampleox.shared.utility.ViewHelper

class PalateProgressView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * LEVEL1, LEVEL2 and LEVEL3 map to the left end, centre and right end of rectBounds.
     */
    var progressLevel : ExperienceLevel = ExperienceLevel.LEVEL1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * These hold resource IDs, not color values; onDraw resolves each through
     * ContextCompat.getColor on every draw, so callers must assign R.color IDs.
     */
    var trackFillColor: Int = R.color.colorBrandDarkGray
    var progressIndicatorColor: Int = R.color.colorBrandBlue
    var trackColor: Int = R.color.colorBrandWhite
    var shadowColor: Int = R.color.colorBrandGray
    var indicatorCircleSize : Float = ViewHelper.dpToPixels(4f)
    /**
     * Radius of the current-step marker; it also sets the track's horizontal inset so the marker
     * fits at either end.
     */
    var currentProgressCircleSize : Float = ViewHelper.dpToPixels(8f)
    var trackStrokeWidth : Float = ViewHelper.dpToPixels(3f)

    var rectBounds : RectF = RectF()
    var paint : Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        // Software layer so the shadow layers get drawn
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PalateProgressView)
            trackStrokeWidth = typedArray.getDimension(
                    R.styleable.PalateProgressView_strokeWidth, trackStrokeWidth
            )
            typedArray.recycle()
        }
    }

    /**
     * Set the progress level of the track
     */
    fun setProgress(experience: ExperienceLevel) {
        // The progressLevel setter already invalidates, so this call only repeats the redraw
        // request.
        progressLevel = experience
        invalidate()
    }

    /**
     * On layout changes we need to update the boundaries of the track
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateProgressBoundaries(w - (paddingLeft + paddingRight), h - (paddingTop + paddingBottom))
        invalidate()
    }

    private fun updateProgressBoundaries(width: Int, height: Int) {
        // With the 8dp default and a 300dp content width, the track runs from 16dp to 284dp, at
        // half the content height.
        rectBounds.set(
                currentProgressCircleSize * 2,
                0f,
                width.toFloat() - (currentProgressCircleSize * 2),
                height.toFloat()
        )
    }

    /**
     * Draws a progress slider like row view progress ( 3 levels ) onto the screen
     */
    override fun onDraw(canvas: Canvas) {
        // -- Draw the track background as a path --
        val path = Path()
        path.moveTo(rectBounds.left + 0f, rectBounds.centerY())
        path.lineTo(rectBounds.right, rectBounds.centerY())
        paint.style = Paint.Style.STROKE
        // Clears the shadow left on the shared paint by the previous draw's circles, so the track
        // lines get none.
        paint.clearShadowLayer()
        paint.color = ContextCompat.getColor(this.context, trackColor)
        paint.strokeWidth = trackStrokeWidth
        canvas.drawPath(path, paint)

        // -- Now draw progress level on that track --
        path.reset()
        path.moveTo(rectBounds.left + 0f, rectBounds.centerY())
        // LEVEL1 gives a zero-length path at the left end, LEVEL2 fills to the centre and LEVEL3
        // to the right end.
        val progressWidth = when(progressLevel){
            ExperienceLevel.LEVEL1 -> {
                rectBounds.left + 0f
            }
            ExperienceLevel.LEVEL2 -> {
                rectBounds.centerX()
            }
            ExperienceLevel.LEVEL3 -> {
                rectBounds.right
            }
        }
        path.lineTo(progressWidth, rectBounds.centerY())
        paint.color = ContextCompat.getColor(this.context, trackFillColor)
        paint.strokeWidth = trackStrokeWidth
        canvas.drawPath(path, paint)

        // Draw the three circel levels on the track
        for (level in 0..2 ) {
            // A step takes the fill color once progressLevel's levelValue reaches that step's, so
            // LEVEL2 fills the first two circles and leaves the last in trackColor.
            val levelX = when ( level ) {
                0 -> {
                    Pair(rectBounds.left + 0f, if (progressLevel.levelValue() >= ExperienceLevel.LEVEL1.levelValue()) trackFillColor else trackColor)
                }
                1 -> {
                    Pair(rectBounds.centerX(), if (progressLevel.levelValue() >= ExperienceLevel.LEVEL2.levelValue()) trackFillColor else trackColor)
                }
                2 -> {
                    Pair(rectBounds.right, if (progressLevel.levelValue() >= ExperienceLevel.LEVEL3.levelValue()) trackFillColor else trackColor)
                }
                else -> {
                    Pair(rectBounds.left + 0f, if (progressLevel.levelValue() > ExperienceLevel.LEVEL1.levelValue()) trackFillColor else trackColor)
                }
            }
            paint.color = ContextCompat.getColor(this.context, levelX.second)
            // This style and shadow layer stay set on the shared paint until the next onDraw
            // resets them before stroking its track paths.
            paint.style = Paint.Style.FILL_AND_STROKE
            // With the 4dp default the blur radius is about 1.33dp, offset 0.8dp right and about
            // 0.33dp down.
            paint.setShadowLayer(indicatorCircleSize / 3, indicatorCircleSize / 5, indicatorCircleSize / 12, ContextCompat.getColor(this.context, shadowColor))
            canvas.drawCircle(levelX.first, rectBounds.centerY(), indicatorCircleSize, paint)
        }

        // Draw the "proper" position circle
        val progressPosition = when(progressLevel){
            ExperienceLevel.LEVEL1 -> { rectBounds.left + 0f }
            ExperienceLevel.LEVEL2 -> { rectBounds.centerX() }
            ExperienceLevel.LEVEL3 -> { rectBounds.right }
        }
        paint.color = ContextCompat.getColor(this.context, progressIndicatorColor)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.setShadowLayer(indicatorCircleSize / 3, indicatorCircleSize / 4, 2f, ContextCompat.getColor(this.context, shadowColor))
        // Drawn last, so its 8dp radius covers the 4dp step circle at the same spot.
        canvas.drawCircle(progressPosition, rectBounds.centerY(), currentProgressCircleSize, paint)
    }
}
