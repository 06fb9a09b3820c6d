package com.norvonix.sampleox.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.norvonix.sampleox.R;

/**
 * View that draws a circle with an optional label in the middle.
 */
public class TextCircleView extends CircleView {

    /*
     * Style values for the label inside the circle
     */
    private int mLabelTextColor;
    private float mLabelTextSize;
    private String mLabelText;

    // The Paint for the Optional Text in the Center
    private final Paint mLabelPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    /**
     * Main constructor of the class called to by the inflater or from an
     * explicit Java constructor. Handles all relevant initialization.
     *
     * @param context The Context for the view
     * @param attrs   The attrs describing the View's attributes
     */
    public TextCircleView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Centre alignment makes the x given to drawText the label's midpoint.
        mLabelPaint.setTextAlign(Paint.Align.CENTER);

        // Handle the attributes passed in
        init(attrs);
    }

    /**
     * Retrieve the attributes passed in from the layout file.
     * Set default values.
     *
     * @param attrs The incoming attributes
     */
    private void init(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.TextCircleView);

        mLabelTextColor = ta.getColor(R.styleable.TextCircleView_labelTextColor,
                Color.WHITE);
        // Without the attribute, the label is 42 px.
        mLabelTextSize = ta.getDimension(R.styleable.TextCircleView_label_text_size, 42f);
        mLabelText = ta.getString(R.styleable.TextCircleView_label_text);

        Typeface mLabelTypeface;

        String typefaceName = ta.getString(R.styleable.TextCircleView_label_typeface_name);
        // A null name falls back to the default typeface, as in setLabelTypeface.
        if(typefaceName == null) {
            mLabelTypeface = Typeface.DEFAULT;
        } else {
            mLabelTypeface = Typeface.create(typefaceName, Typeface.NORMAL);
        }

        mLabelPaint.setColor(mLabelTextColor);
        mLabelPaint.setTypeface(mLabelTypeface);
        mLabelPaint.setTextSize(mLabelTextSize);

        // The layout editor preview shows placeholder text when no label is set.
        if (this.isInEditMode() && mLabelText == null) {
            mLabelText = "ABC";
        }

        ta.recycle();
    }

    public void setLabelTextColor(int textColor) {

        mLabelTextColor = textColor;

        mLabelPaint.setColor(mLabelTextColor);

        invalidate();
    }

    public void setLabelTextSize(float textSize) {

        // The size is truncated to whole pixels, e.g. 14.7 becomes 14.
        mLabelTextSize = (int)textSize;
        mLabelPaint.setTextSize(mLabelTextSize);

        invalidate();
    }

    public void setLabelText(String text) {

        mLabelText = text;

        invalidate();
    }

    public void setLabelTypeface(String typefaceName) {

        Typeface mLabelTypeface;

        if(typefaceName == null) {
            mLabelTypeface = Typeface.DEFAULT;
        } else {
            mLabelTypeface = Typeface.create(typefaceName, Typeface.NORMAL);
        }

        mLabelPaint.setTypeface(mLabelTypeface);

        invalidate();
    }

    /**
     * Render object to a canvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn first so the label paints over it.
        super.onDraw(canvas);
        if(mLabelText != null) {
            // The label centre is placed at (radius, radius). Ascent is negative, so the baseline
            // moves down by half the text height. With ascent -30 and descent 8, the baseline is
            // radius + 11.
            canvas.drawText(mLabelText, mCircleRadius, mCircleRadius - ((mLabelPaint.descent() + mLabelPaint.ascent()) / 2f), mLabelPaint );
        }
    }

}
