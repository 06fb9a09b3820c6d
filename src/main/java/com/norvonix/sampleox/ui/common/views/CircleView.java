package com.norvonix.sampleox.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norvonix.sampleox.R;

/**
 * View that draws a circle.
 */
public class CircleView extends View {

    /*
     * Style values of the circle, read from the layout attributes
     */
    private int mCircleFillColor;
    private int mCircleStrokeColor;
    private int mCircleStrokeWidth;
    /**
     * Package-visible so TextCircleView can position its label from it.
     */
    int mCircleRadius;
    // Radius given by the layout or setRadius; 0 means it is derived on each measure
    private int mSpecifiedRadius;
    // The Paint for the inner filled circle
    private final Paint mCircleFillPaint;
    // The Paint for the outer stroke circle
    private final Paint mCircleStrokePaint;

    /**
     * Main constructor of the class called to by the inflater or from an
     * explicit Java constructor. Handles all relevant initialization.
     *
     * @param context The Context for the view
     * @param attrs   The attrs describing the View's attributes
     */
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Handle the attributes passed in

        init(attrs);
        // Sets up paint objects for the style of the circle

        // Fill
        mCircleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleFillPaint.setStyle(Paint.Style.FILL);

        // Stroke
        mCircleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Retrieve the attributes passed in from the layout file.
     *
     * @param attrs The incoming attributes
     */
    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.CircleView);

        mCircleRadius = mSpecifiedRadius = ta.getDimensionPixelSize(R.styleable.CircleView_radius, 0);
        mCircleFillColor = ta.getColor(R.styleable.CircleView_circle_fill_color, Color.BLACK);
        // By default the stroke is transparent and 0 wide, so only the fill shows.
        mCircleStrokeColor = ta.getColor(R.styleable.CircleView_strokeColor, Color.TRANSPARENT);
        mCircleStrokeWidth = ta.getDimensionPixelSize(R.styleable.CircleView_strokeWidth, 0);

        ta.recycle();
    }

    public void setFillColor(int fillColor) {
        mCircleFillColor = fillColor;

        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mCircleStrokeColor = strokeColor;

        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        mCircleStrokeWidth = strokeWidth;

        invalidate();
    }

    public void setRadius(int radius) {
        mCircleRadius = mSpecifiedRadius = radius;

        invalidate();
    }

    /**
     * Render object to a canvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Set the X and Y coordinates of the center of the circle
        final float centerX = getMeasuredWidth() / 2f;
        final float centerY = getMeasuredHeight() / 2f;

        // Both circles are drawn this way, just different styles
        mCircleFillPaint.setColor(mCircleFillColor);
        canvas.drawCircle(centerX, centerY, mCircleRadius, mCircleFillPaint);

        mCircleStrokePaint.setColor(mCircleStrokeColor);
        mCircleStrokePaint.setStrokeWidth(mCircleStrokeWidth);
        // The stroke is drawn after the fill so it sits on top. It is centred on the radius, so
        // half its width lies outside.
        canvas.drawCircle(centerX, centerY, mCircleRadius, mCircleStrokePaint);
    }

    /**
     * Measures the view. When no radius is set, the radius is derived from
     * the available width and height so the circle and its stroke fit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int w = measureWidth(widthMeasureSpec);

        // When no radius is set, the largest one that fits is derived again on every measure.
        // Example: width 100 and stroke 10 give 50 - 5 = 45. An exact
        // height of 80 gives 40 - 5 = 35, so the radius is 35.
        if(mSpecifiedRadius == 0) {
            mCircleRadius = w / 2 - mCircleStrokeWidth / 2;

            final int h = measureHeight(heightMeasureSpec);
            int heightWithoutPadding = h;

            final int heightMaxRadius = heightWithoutPadding / 2 - mCircleStrokeWidth / 2;
            if(heightMaxRadius < mCircleRadius) {
                mCircleRadius = heightMaxRadius;
            }
        }
        // Height is measured after the radius is settled, so an AT_MOST height wraps it: 35 * 2 +
        // 10 = 80.
        setMeasuredDimension(w, measureHeight(heightMeasureSpec));
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // Under AT_MOST the height wraps the circle and stroke rather than taking the offered
        // size. UNSPECIFIED yields 0.
        if (mode == MeasureSpec.AT_MOST){
            result = mCircleRadius * 2 + mCircleStrokeWidth;
        } else if (mode == MeasureSpec.EXACTLY){
            result = size;
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Determines the width of the view.
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // Width always takes the offered size under AT_MOST or EXACTLY. UNSPECIFIED yields 0.
        if (mode == MeasureSpec.AT_MOST){
            result = size;
        } else if (mode == MeasureSpec.EXACTLY){
            result = size;
        } else {
            result = 0;
        }
        return result;
    }
}
