/*
 * Models a showcase region as either a circle or a rectangle, each optionally carrying a
 * ShowcaseLabel. Callers can ask any shape for its centre point through midPointX and midPointY.
 */
package com.norvonix.sampleox.ui.overlay

sealed class ShowcaseShape {
    class Circle(val cx: Float, val cy: Float, val r: Float, val label: ShowcaseLabel? = null) : ShowcaseShape() {
        override fun midPointX(): Float {
            return cx
        }

        override fun midPointY(): Float {
            return cy
        }

    }

    class Rect(val x1: Float, val x2: Float, val y1: Float, val y2: Float, val r: Float, val label: ShowcaseLabel? = null) : ShowcaseShape() {
        override fun midPointX(): Float {
            // Takes the centre of the x1..x2 span, e.g. x1=10, x2=30 gives 10 + 20/2 = 20; swapped
            // ends (30, 10) still give 20.
            return x1 + (x2-x1) / 2
        }

        override fun midPointY(): Float {
            return y1 + (y2-y1) / 2
        }

    }

    abstract fun midPointX(): Float
    abstract fun midPointY(): Float
}
