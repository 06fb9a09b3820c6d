/*
 * Dims the whole screen and cuts transparent circular or rounded-rectangle windows over chosen
 * views. Each window can carry a wrapped text label and a curved arrow running from the label to
 * the window. The add methods read a view's window position and size at call time, build a
 * ShowcaseShape carrying a ShowcaseLabel, append it to showcaseViews and request a redraw, so they
 * must run after the target views are laid out. dispatchDraw then fills the background, clears
 * each window, places its label, draws the arrow through drawArrow, and lets the child views draw
 * last.
 */
package com.norvonix.sampleox.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.norvonix.sampleox.R
import com.norvonix.sampleox.shared.utility.ScreenHelper
import com.norvonix.sampleox.shared.utility.ViewHelper

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shapes are drawn in this view's own coordinates but built from window positions, so they line up
 * only when the overlay's top-left corner sits at the window's top-left corner.
 */
class NewFullScreenOverlayView(context: Context) : FrameLayout(context) {

    /**
     * Each bar-height setter stores the value and calls invalidate, so changing any of them
     * schedules a redraw; init fills all three from ScreenHelper.
     */
    var actionBarHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var systemBarHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var navBarHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * CLEAR replaces pixels with full transparency instead of blending, which is how windows are
     * punched out of the background fill drawn first in dispatchDraw; the paint's color plays no
     * part in that.
     */
    private val overlayPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Paint has no setLayerType, so this call, like the same call in each paint below,
        // resolves to the enclosing view's setLayerType and puts this view on a software layer
        // during construction.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private val textPaint: TextPaint = TextPaint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = ViewHelper.dpToPixels(20F)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    private val linePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = ViewHelper.dpToPixels(3f)
        isAntiAlias = true
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    /**
     * Fills and strokes at the same 3dp width as the shaft paint so the head's edges match the
     * line.
     */
    private val arrowHeadPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = ViewHelper.dpToPixels(3f)
        isAntiAlias = true
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    /**
     * Entries are drawn in list order on every dispatchDraw, so later entries paint over earlier
     * labels and arrows. Nothing here removes entries, so each add call adds another window even
     * for the same view.
     */
    var showcaseViews = mutableListOf<ShowcaseViewItem>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        actionBarHeight = ScreenHelper.getActionBarHeight(context)
        systemBarHeight = ScreenHelper.getSystemBarHeight(context)
        navBarHeight = ScreenHelper.getNavBarHeight(context)
    }

    private fun addShowcase(shape: ShowcaseShape) {
        showcaseViews.add(ShowcaseViewItem(shape))
        invalidate()
    }

    /**
     * Centre is the view's window position plus half its size, using integer halves, and the
     * radius is half its larger side plus 6dp. A 48x40 view at (100, 200) gives centre (124, 220)
     * and radius 24px plus the padding.
     */
    fun addBrandImage(view: View) {
        val padding = ViewHelper.dpToPixels(6F)
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val start = xy[0].toFloat()
        val top = xy[1].toFloat()
        val centerX = start + (view.width.div(2))
        val centerY = top + (view.height.div(2))
        val radius = (max(view.height, view.width).div(2) + padding)

        val label = ShowcaseLabel(
            text = view.context.getString(R.string.tasting_overlay_help_brand),
            width = ViewHelper.dpToPixels(110F).toInt(),
            verticalPlacement = VerticalPlacement.BELOW,
            horizontalPlacement = HorizontalPlacement.LEFT,
            textAlignment = Layout.Alignment.ALIGN_NORMAL
        )

        val showcase = ShowcaseShape.Circle(
            centerX,
            centerY,
            radius,
            label
        )
        addShowcase(showcase)
    }

    /**
     * Wraps the view's bounds in a rounded rectangle with 6dp corners, with the label below and to
     * the right.
     */
    fun addPreference(view: View) {
        val padding = ViewHelper.dpToPixels(0f)
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val start = xy[0].toFloat()
        val top = xy[1].toFloat()

        // With padding at 0, each min/max collapses to the plain bound (x1 = start, x2 = start +
        // width). A positive padding grows the box by half of it on each side: padding 8 turns a
        // 100px-wide view at x 50 into 46..154.
        val x1 = min(start - padding / 2, start)
        val x2 = max(view.width + start, start + view.width + padding / 2)
        val y1 = min(top - padding / 2, top)
        val y2 = max(view.height + top, top + view.height + padding / 2)

        val radius = ViewHelper.dpToPixels(6F)

        val label = ShowcaseLabel(
            text = view.context.getString(R.string.tasting_overlay_help_preference),
            width = ViewHelper.dpToPixels(130F).toInt(),
            verticalPlacement = VerticalPlacement.BELOW,
            horizontalPlacement = HorizontalPlacement.RIGHT,
            textAlignment = Layout.Alignment.ALIGN_CENTER
        )

        val showcase = ShowcaseShape.Rect(
            x1 = x1,
            x2 = x2,
            y1 = y1,
            y2 = y2,
            r = radius,
            label = label
        )
        addShowcase(showcase)
    }

    /**
     * Uses the same bounds rule as addPreference, with the label above and to the left;
     * arrowPlacement RIGHT makes the arrow end 32dp inside the box's right edge.
     */
    fun addFlavors(view: View) {
        val padding = ViewHelper.dpToPixels(0f)
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val start = xy[0].toFloat()
        val top = xy[1].toFloat()

        val x1 = min(start - padding / 2, start)
        val x2 = max(view.width + start, start + view.width + padding / 2)
        val y1 = min(top - padding / 2, top)
        val y2 = max(view.height + top, top + view.height + padding / 2)

        val radius = ViewHelper.dpToPixels(6F)

        val label = ShowcaseLabel(
            text = view.context.getString(R.string.tasting_overlay_help_flavors),
            width = ViewHelper.dpToPixels(230F).toInt(),
            verticalPlacement = VerticalPlacement.ABOVE,
            horizontalPlacement = HorizontalPlacement.LEFT,
            arrowPlacement = HorizontalPlacement.RIGHT,
            textAlignment = Layout.Alignment.ALIGN_CENTER
        )

        val showcase = ShowcaseShape.Rect(
            x1 = x1,
            x2 = x2,
            y1 = y1,
            y2 = y2,
            r = radius,
            label = label
        )
        addShowcase(showcase)
    }

    /**
     * The label sits below the view, pushed down 12dp by yOffset plus a further 16dp by the CENTER
     * branch in dispatchDraw, and its arrow ends at the box's midPointX().
     */
    fun addSubmit(view: View) {
        val padding = ViewHelper.dpToPixels(0f)
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val start = xy[0].toFloat()
        val top = xy[1].toFloat()

        val x1 = min(start - padding / 2, start)
        val x2 = max(view.width + start, start + view.width + padding / 2)
        val y1 = min(top - padding / 2, top)
        val y2 = max(view.height + top, top + view.height + padding / 2)

        val radius = ViewHelper.dpToPixels(6F)

        val label = ShowcaseLabel(
            text = view.context.getString(R.string.tasting_overlay_help_submit),
            width = ViewHelper.dpToPixels(110F).toInt(),
            verticalPlacement = VerticalPlacement.BELOW,
            horizontalPlacement = HorizontalPlacement.CENTER,
            arrowPlacement = HorizontalPlacement.CENTER,
            textAlignment = Layout.Alignment.ALIGN_CENTER,
            yOffset = ViewHelper.dpToPixels(12F).toInt()
        )
        val showcase = ShowcaseShape.Rect(
            x1 = x1,
            x2 = x2,
            y1 = y1,
            y2 = y2,
            r = radius,
            label = label
        )
        addShowcase(showcase)
    }

    /**
     * Order matters: background first, then the CLEAR holes, then labels and arrows, and
     * super.dispatchDraw last so the children stay above the dimming.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Fills the entire canvas, so any area not cleared afterwards shows the overlay color.
        canvas.drawColor(ContextCompat.getColor(context, R.color.overlayBackground))

        showcaseViews.forEach { showcase ->

            var (labelX, labelY) = listOf(0f, 0f)
            // Positions start at 0 and stay 0 for any vertical placement other than ABOVE or
            // BELOW, because those fall through to else.
            var (arrowX1, arrowY1, arrowX2, arrowY2) = listOf(0f, 0f, 0f, 0f)

            when (showcase.shape) {
                is ShowcaseShape.Circle -> {
                    canvas.drawCircle(
                        showcase.shape.cx,
                        showcase.shape.cy,
                        showcase.shape.r,
                        overlayPaint
                    )

                    // A shape without a label still gets its hole; only its label and arrow are
                    // skipped.
                    val labelConfig = showcase.shape.label ?: return@forEach
                    // A new StaticLayout is built each frame and wraps the text to
                    // labelConfig.width, so text.width equals that width and text.height depends
                    // on how many lines the text needs.
                    val text = StaticLayout(
                        labelConfig.text,
                        textPaint,
                        labelConfig.width,
                        labelConfig.textAlignment,
                        1f, 0f, false
                    )
                    when (labelConfig.verticalPlacement) {
                        VerticalPlacement.ABOVE -> {
                            // The label's bottom edge sits yOffset above the circle's top, clamped
                            // so the label never starts above y 0. With cy 500, r 60, yOffset 0
                            // and a 90px text height, labelY is 350.
                            labelY =
                                max(
                                    0F,
                                    showcase.shape.cy - showcase.shape.r - labelConfig.yOffset - text.height
                                )

                            // The arrow starts at the label's vertical middle, an integer half of
                            // its height, and ends on the circle's top edge.
                            arrowY1 = min(height.toFloat(), labelY + text.height / 2)
                            arrowY2 = showcase.shape.cy - showcase.shape.r
                        }
                        VerticalPlacement.BELOW -> {

                            // Mirrors ABOVE: the label's top sits yOffset below the circle's
                            // bottom, clamped so the label's bottom stays within the view's
                            // height.
                            labelY = min(
                                height.toFloat() - text.height,
                                showcase.shape.cy + showcase.shape.r + labelConfig.yOffset
                            )

                            arrowY1 = min(height.toFloat(), labelY + text.height / 2)
                            arrowY2 = showcase.shape.cy + showcase.shape.r
                        }
                        else -> Unit
                    }
                    when (labelConfig.horizontalPlacement) {
                        HorizontalPlacement.LEFT -> {
                            // Moves the label left by the radius, xOffset and half its width,
                            // clamped to x 0. With cx 124, r 30 and width 300 this gives -56,
                            // clamped to 0, so the arrow starts 8dp right of the label at 300 plus
                            // 8dp.
                            labelX =
                                max(
                                    0F,
                                    showcase.shape.cx - showcase.shape.r - labelConfig.xOffset - text.width / 2
                                )

                            arrowX1 = labelX + text.width + ViewHelper.dpToPixels(8F)
                        }
                        HorizontalPlacement.RIGHT -> {
                            // Mirrors LEFT, clamped so the label's right edge stays inside the
                            // view; the arrow starts 8dp left of the label.
                            labelX = min(
                                width.toFloat() - text.width,
                                showcase.shape.cx + showcase.shape.r + labelConfig.xOffset + text.width / 2
                            )

                            arrowX1 = labelX - ViewHelper.dpToPixels(8F)
                        }
                        HorizontalPlacement.CENTER -> {
                            // For circles, CENTER puts the label's left edge, not its middle, at
                            // cx, and the arrow starts at that same x.
                            labelX = showcase.shape.cx
                            arrowX1 = showcase.shape.cx
                        }
                    }

                    // Every arrowPlacement value ends a circle's arrow at cx, so for circles only
                    // the vertical branch decides where on the outline it lands.
                    when (labelConfig.arrowPlacement) {
                        HorizontalPlacement.LEFT, HorizontalPlacement.RIGHT, HorizontalPlacement.CENTER -> {
                            arrowX2 = showcase.shape.cx
                        }
                    }

                    drawLabel(text, canvas, labelX, labelY)
                    drawArrow(
                        canvas,
                        arrowX1,
                        arrowY1,
                        arrowX2,
                        arrowY2,
                        labelConfig.horizontalPlacement,
                        labelConfig.verticalPlacement
                    )
                }

                is ShowcaseShape.Rect -> {
                    // The CLEAR paint erases this rounded rectangle from the background fill,
                    // leaving what lies beneath visible.
                    canvas.drawRoundRect(
                        showcase.shape.x1,
                        showcase.shape.y1,
                        showcase.shape.x2,
                        showcase.shape.y2,
                        showcase.shape.r,
                        showcase.shape.r,
                        overlayPaint
                    )

                    val labelConfig = showcase.shape.label ?: return@forEach

                    val text = StaticLayout(
                        labelConfig.text,
                        textPaint,
                        labelConfig.width,
                        labelConfig.textAlignment,
                        1f, 0f, false
                    )

                    when (labelConfig.verticalPlacement) {
                        VerticalPlacement.ABOVE -> {
                            // Uses the same clamping as the circle case, measured from the box's
                            // top edge y1, where the arrow ends.
                            labelY =
                                max(0F, showcase.shape.y1 - labelConfig.yOffset - text.height)

                            arrowY1 = min(height.toFloat(), labelY + text.height / 2)
                            arrowY2 = showcase.shape.y1
                        }
                        VerticalPlacement.BELOW -> {
                            // The label's top sits yOffset below the box's bottom edge y2 and is
                            // kept on screen; the arrow ends on y2.
                            labelY = min(
                                height.toFloat() - text.height,
                                showcase.shape.y2 + labelConfig.yOffset
                            )

                            arrowY1 = min(height.toFloat(), labelY + text.height / 2)
                            arrowY2 = showcase.shape.y2
                        }
                        else -> Unit
                    }
                    when (labelConfig.horizontalPlacement) {
                        HorizontalPlacement.LEFT -> {
                            // Centres the label xOffset left of midPointX() before clamping at 0,
                            // then starts the arrow 8dp past the label's right edge.
                            labelX =
                                max(
                                    0F,
                                    showcase.shape.midPointX() - labelConfig.xOffset - text.width / 2
                                )
                            arrowX1 = labelX + text.width + ViewHelper.dpToPixels(8F)
                            // Whenever arrowPlacement holds one of the three values, the
                            // arrowPlacement branch below overwrites this arrowX2.
                            arrowX2 = showcase.shape.midPointX()
                        }
                        HorizontalPlacement.RIGHT -> {
                            labelX = min(
                                width.toFloat() - text.width,
                                showcase.shape.midPointX() + labelConfig.xOffset + text.width / 2
                            )
                            arrowX1 = labelX - ViewHelper.dpToPixels(8F)
                            arrowX2 = showcase.shape.midPointX()
                        }
                        HorizontalPlacement.CENTER -> {
                            // Centres the label on midPointX(), shifted left by xOffset, but never
                            // so far right that its right edge comes within xOffset of the view's
                            // right edge.
                            labelX = min(
                                width.toFloat() - text.width - labelConfig.xOffset,
                                showcase.shape.midPointX() - text.width / 2 - labelConfig.xOffset
                            )

                            arrowX1 = showcase.shape.midPointX()
                            when (labelConfig.verticalPlacement) {
                                VerticalPlacement.ABOVE -> {
                                    // The extra 16dp gap is added after the clamp above, and the
                                    // arrow then starts at labelY, the label's top edge. For
                                    // addSubmit, taking 12dp as 36px and 16dp as 48px, y2 1000
                                    // gives labelY 1036, then 1084, so the arrow runs from y 1084
                                    // up to 1000.
                                    labelY = labelY - ViewHelper.dpToPixels(16F)
                                    arrowY1 = labelY
                                }
                                VerticalPlacement.BELOW -> {
                                    labelY = labelY + ViewHelper.dpToPixels(16F)
                                    arrowY1 = labelY
                                }
                                else -> Unit
                            }
                        }
                    }
                    // Chooses where on the box's edge the arrow lands: 32dp in from the left or
                    // right edge, or at midPointX().
                    when (labelConfig.arrowPlacement) {
                        HorizontalPlacement.LEFT -> {
                            arrowX2 = showcase.shape.x1 + ViewHelper.dpToPixels(32F)
                        }
                        HorizontalPlacement.RIGHT -> {
                            arrowX2 = showcase.shape.x2 - ViewHelper.dpToPixels(32F)
                        }
                        HorizontalPlacement.CENTER -> {
                            arrowX2 = showcase.shape.midPointX()
                        }
                    }

                    drawLabel(text, canvas, labelX, labelY)
                    drawArrow(
                        canvas,
                        arrowX1,
                        arrowY1,
                        arrowX2,
                        arrowY2,
                        labelConfig.horizontalPlacement,
                        labelConfig.verticalPlacement
                    )
                }
            }
        }
        // Children are drawn after the overlay, so they appear above it rather than dimmed.
        super.dispatchDraw(canvas)
    }

    /**
     * save, translate and restore let the StaticLayout draw from its own origin at (x, y) without
     * shifting anything drawn afterwards.
     */
    private fun drawLabel(textLayout: StaticLayout, canvas: Canvas, x: Float, y: Float) {
        canvas.save()
        canvas.translate(x, y)
        textLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawArrow(
        canvas: Canvas,
        lineX1: Float,
        lineY1: Float,
        lineX2: Float,
        lineY2: Float,
        horizontalPlacement: HorizontalPlacement,
        verticalPlacement: VerticalPlacement
    ) {
        val path = Path()
        // The first control point sits halfway along x at the start's height, and the second sits
        // level with the start directly above or below the end. The curve therefore leaves level
        // and arrives vertically, in line with the head's tip.
        val (control1, control2) = controlPointsForLine(lineX1, lineY1, lineX2, lineY2)
        path.moveTo(lineX1, lineY1)
        path.cubicTo(control1.first, control1.second, control2.first, control2.second, lineX2, lineY2)
        canvas.drawPath(path, linePaint)

        // The path is reused, so it must be reset; otherwise the head triangle would be appended
        // to the curve and the curve filled with the head paint.
        path.reset()

        val arrowLength = ViewHelper.dpToPixels(8F)
        path.run {
            fillType = Path.FillType.EVEN_ODD
            moveTo(lineX2, lineY2)
            // The tip sits at the line's end. For ABOVE the base is arrowLength higher, so the
            // head points down at the shape; for BELOW it is lower, so it points up. Any other
            // placement leaves only a moveTo and close, so no head is drawn.
            when (verticalPlacement) {
                VerticalPlacement.ABOVE -> {
                    lineTo(lineX2 - arrowLength, lineY2 - arrowLength)
                    lineTo(lineX2 + arrowLength, lineY2 - arrowLength)
                }
                VerticalPlacement.BELOW -> {
                    lineTo(lineX2 - arrowLength, lineY2 + arrowLength)
                    lineTo(lineX2 + arrowLength, lineY2 + arrowLength)
                }
                else -> Unit
            }
            close()
        }
        canvas.drawPath(path, arrowHeadPaint)
    }

    /**
     * Returns (halfway x, y1) and (x2, y1); from (400, 500) to (100, 800) the control points are
     * (250, 500) and (100, 500).
     */
    private fun controlPointsForLine(x1: Float, y1: Float, x2: Float, y2: Float) = Pair(
        percentIn(x1, x2, 0.5f) to y1, x2 to y1
    )

    /**
     * Gives the point that fraction of the way from the smaller to the larger value, whatever
     * order the arguments come in: percentIn(400, 100, 0.5) is 100 + 300 * 0.5 = 250.
     */
    private fun percentIn(c1: Float, c2: Float, percent: Float) =
        min(c1, c2) + abs(c1 - c2) * percent
}
