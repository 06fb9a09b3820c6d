package com.norvonix.sampleox.ui.palate.results

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.norvonix.sampleox.R

class NestedCircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : View( context, attrs, defStyleAttr) {
    var strokeWidth : Float = 28f
    var arcMargin : Float = 38f
    var progressRings : List<ProgressRing> = emptyList()
        set(value) {
            field = value
            // The layout-change listener sets ring bounds only when a layout runs, and
            // forceLayout() schedules none, so the new rings get bounds for the current size here.
            updateProgressRingBoundaries(width - (paddingLeft + paddingRight), height - (paddingTop + paddingBottom))
            if( !isInLayout) {
                forceLayout()
            }
            // Each assignment replays the 0-to-target animation for the new list.
            startAnimation()
        }

    /**
     * Initialize class with attr's
     */
    init {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NestedCircularProgressView)
            strokeWidth = typedArray.getDimension(
                    R.styleable.NestedCircularProgressView_strokeWidth,
                    strokeWidth
            )
            arcMargin = typedArray.getDimension(
                    R.styleable.NestedCircularProgressView_arcMargin,
                    arcMargin
            )
            typedArray.recycle()
        }

        addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            updateProgressRingBoundaries(right - left - (paddingLeft + paddingRight), bottom - top - (paddingTop + paddingBottom))
            invalidate()
        }

        startAnimation()
    }

    class ProgressRing(val label: String, val color: Int, var progress : Int) {
        var rectBounds : RectF = RectF()
        var paint : Paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = this@ProgressRing.color
        }
    }

    /**
     * Simple animation to show each ring moving from 0 up to its progress value on each load
     */
    private fun startAnimation() {
        // Targets are copied before animating because setProgress overwrites each ring's progress
        // with the in-between value every frame.
        val progressArray = progressRings.map { it.progress }
        val animator = ValueAnimator.ofInt(0, 360).apply {
            duration = 600
            addUpdateListener {
                progressArray.forEachIndexed { index, value ->
                    setProgress(index, ((value.toFloat() * ((it.animatedValue as Int).toFloat() / 360f)).toInt()))
                }
            }
        }
        animator.start()
    }

    /**
     * Updates the progress value of a ring, clamped to 0-100
     */
    fun setProgress(index: Int, progress: Int) {
        this.progressRings.getOrNull(index)?.apply {
            this.progress = Math.max(0, Math.min(100, progress))
        }
        invalidate()
    }

    /**
     * On layout changes we need to update the boundaries of our rings
     */
    private fun updateProgressRingBoundaries(width: Int, height: Int) {
        progressRings.forEachIndexed { index, progressRing ->
            val deltaMargin = arcMargin * (index + 1 )
            progressRing.apply {
                this.rectBounds.set(0f + deltaMargin, 0f + deltaMargin, width.toFloat() - deltaMargin, height.toFloat() - deltaMargin)
            }
        }
    }

    /**
     * Nested ring(s) canvas view on display
     */
    override fun onDraw(canvas: Canvas) {
        progressRings.forEach {
            // nudge the 99-96 percent range to be the same
            val ringPercent = when(it.progress) {
                in 96..99 -> 96
                else -> it.progress
            }
            // Example: 50 gives a 180° sweep, and 98 (drawn as 96) gives 345.6°.
            val arcSize = ringPercent.toFloat() / 100.0f * 360
            it.rectBounds.let { rect ->
                // Background arc,
                it.paint.apply{
                    // The paint is shared by both arcs, so the faint full-circle track sets alpha
                    // here and the progress arc must reset it to 255.
                    alpha = 32
                    strokeWidth = this@NestedCircularProgressView.strokeWidth
                    // 270° is twelve o'clock, and Canvas sweeps clockwise.
                    canvas.drawArc(rect, 270f, 360f, false, this)
                }
                // Progress arc for ring value
                it.paint.alpha = 255
                it.paint.strokeWidth = this.strokeWidth
                // A sweep of at least 1° keeps a round-capped dot visible at 0 progress.
                canvas.drawArc(rect, 270f, Math.max(1f, arcSize), false, it.paint)
            }
        }
    }
}
