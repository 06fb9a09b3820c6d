/*
 * Custom view that fills its padded area with a rounded rectangle in one color. The color and
 * corner radius are read from layout attributes and can be changed later by setters that trigger a
 * redraw.
 */
package com.norvonix.sampleox.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvonix.sampleox.R;

/**
 * A view that when set with an equal width and height produces a square view.
 */
public class RectangleView extends View {

    private float mCornerRadius;
    private int mRectangleFillColor;

    /**
     * Stays all zero until the first onSizeChanged, so nothing is visible if a draw happens before
     * layout.
     */
    private final RectF mRectF = new RectF(0, 0, 0, 0);
    private final Paint mRectanglePaint;

    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);

        mRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectanglePaint.setStyle(Paint.Style.FILL);
    }

    private void init(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.RectangleView);

        // Defaults are no corner rounding and a black fill.
        mCornerRadius = ta.getDimension(R.styleable.RectangleView_corner_radius, 0f);
        mRectangleFillColor = ta.getColor(R.styleable.RectangleView_rectangle_fill_color,
                Color.BLACK);
        ta.recycle();
    }

    public void setFillColor(int fillColor){
        mRectangleFillColor = fillColor;

        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;

        invalidate();
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh){
        final float xpad = getPaddingLeft() + getPaddingRight();
        final float ypad = getPaddingTop() + getPaddingBottom();

        // The rectangle covers the view minus its padding: a width of 100 with left padding 10 and
        // right padding 20 gives left 10 and right 80.
        mRectF.left = getPaddingLeft();
        mRectF.top = getPaddingTop();
        mRectF.right = getPaddingLeft() + w - xpad;
        mRectF.bottom = getPaddingTop() + h - ypad;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw rectangle
        mRectanglePaint.setColor(mRectangleFillColor);
        // The color is applied on every draw, so setFillColor takes effect after its invalidate.
        canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mRectanglePaint);

    }
}
