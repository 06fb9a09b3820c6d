/*
 * Draws one horizontal bar. Its length is a fraction of the width left over after a fixed label
 * slot and, when shown, a square icon as tall as the bar are reserved. The constructor reads the
 * styled attributes once into fields and paints. The setters change the same fields or paints and
 * call invalidate, so onDraw works out the geometry from them again on each pass. The label's
 * measured bounds are kept in mTextRect and must be refreshed through updateTextBounds whenever
 * the text or its size changes, because onDraw reads them to place the text.
 */
package com.norvonix.sampleox.ui.common.views.barchart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.shared.utility.BitmapHelper;

/**
 * Custom horizontal bar view with an optional label text and icon.
 */
public class ChartBarView extends View {

    @Nullable
    private Bitmap iconBitmap;
    /**
     * Fraction of the available bar width to fill. Exactly 0 draws a fixed-width gray stub instead
     * of a bar. init replaces this value with the attribute value, whose default is 1.
     */
    private float mPercentFill = 0.25f;
    /**
     * Reused by every onDraw call instead of being allocated for each frame. All four edges are
     * set again before each draw.
     */
    private final RectF mBarRect = new RectF(0.f, 0.f, 0.f, 0.f);
    private float mRectangleRadius;
    private int mRectangleFillColor;
    private int mLabelTextColor;
    private float mLabelTextSize;
    /**
     * Width in pixels of the slot reserved after the bar for the label. It is taken off the bar's
     * available width, and the label is right-aligned inside it.
     */
    private float mLabelTextWidth;
    private String mLabelText;
    private boolean mHideLabelText;
    private boolean mShowIcon;
    private int mIcon;
    private int mIconColor;
    /**
     * Computed from the system display metrics, so it can be set in a field initializer before any
     * Context is available.
     */
    private final float mIconPadding = dpsToPixels(6.0f);
    private final float mEmptyRectWidth = dpsToPixels(6.0f);
    /**
     * Holds the label bounds measured by updateTextBounds. onDraw uses its width and height to
     * position the text.
     */
    private final Rect mTextRect = new Rect(0, 0, 0, 0);
    private final Paint mRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyRectanglePaint;
    private final Paint mLabelPaint;
    private final Paint mIconPaint;
    // Draws the bar from the right edge towards the left.
    private boolean mInvertXAxis;

    public ChartBarView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Initialize paints
        mRectanglePaint.setStyle(Style.FILL);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIconPaint.setColorFilter(new PorterDuffColorFilter(mIconColor, PorterDuff.Mode.SRC_IN));
        mEmptyRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEmptyRectanglePaint.setStyle(Style.FILL);
        mEmptyRectanglePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBrandGray));

        init(attrs);
    }

    /**
     * Reads the styled attributes and applies them to the paints.
     */
    private void init(@Nullable final AttributeSet attrs) {

        // attrs may be null, in which case every read below returns its default.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChartBarView);

        mPercentFill = typedArray.getFloat(R.styleable.ChartBarView_chartBarPercentFill, 1.f);
        mRectangleFillColor = typedArray.getColor(R.styleable.ChartBarView_chartBarFillColor, Color.BLACK);
        mLabelTextColor = typedArray.getColor(R.styleable.ChartBarView_chartBarLabelTextColor, Color.BLACK);
        mLabelTextSize = typedArray.getDimension(R.styleable.ChartBarView_chartBarLabelTextSize, 42.0f);
        mLabelTextWidth = typedArray.getDimension(R.styleable.ChartBarView_chartBarLabelTextWidth, 64.0f);
        mLabelText = typedArray.getString(R.styleable.ChartBarView_chartBarLabelText);
        mHideLabelText = typedArray.getBoolean(R.styleable.ChartBarView_chartBarHideLabel, false);

        final String labelTextFamily = typedArray.getString(R.styleable.ChartBarView_chartBarLabelTextFamily);
        mRectangleRadius = typedArray.getDimension(R.styleable.ChartBarView_chartBarCornerRadius, 0.f);

        mShowIcon = typedArray.getBoolean(R.styleable.ChartBarView_chartBarShowIcon, false);
        mIconColor = typedArray.getColor(R.styleable.ChartBarView_chartBarIconColor, Color.BLACK);
        mIcon = typedArray.getResourceId(R.styleable.ChartBarView_chartBarIcon, R.drawable.ic_iconverified);
        mInvertXAxis = typedArray.getBoolean(R.styleable.ChartBarView_chartBarInvertXAxis, false);

        // A missing family attribute falls back to the default typeface.
        final Typeface typeface = labelTextFamily == null ? Typeface.DEFAULT : Typeface.create(labelTextFamily, Typeface.NORMAL);

        // Apply attributes to the paints
        mRectanglePaint.setColor(mRectangleFillColor);
        mIconPaint.setColorFilter(new PorterDuffColorFilter(mIconColor, PorterDuff.Mode.SRC_IN));
        mLabelPaint.setColor(mLabelTextColor);
        mLabelPaint.setTypeface(typeface);
        mLabelPaint.setTextSize(mLabelTextSize);
        // Must come after setTextSize and setTypeface, because the measured bounds depend on the
        // paint's current text settings.
        updateTextBounds();

        // The icon bitmap is loaded here and again only in setIcon. onDraw only scales what is
        // already loaded.
        iconBitmap = BitmapHelper.INSTANCE.getBitmapFromDrawable(getContext(), mIcon, mIconColor);

        // Recycle typed array
        typedArray.recycle();
    }

    public void setPercentFill(final float percentFill) {
        mPercentFill = percentFill;
        invalidate();
    }

    public void setFillColor(final int rectFillColor) {
        mRectangleFillColor = rectFillColor;
        mRectanglePaint.setColor(rectFillColor);
        invalidate();
    }

    public void setLabelTextColor(final int labelTextColor) {
        mLabelTextColor = labelTextColor;
        mLabelPaint.setColor(labelTextColor);
        invalidate();
    }

    public void setLabelTextSize(final float labelTextSize) {
        mLabelTextSize = (int) labelTextSize;
        mLabelPaint.setTextSize(mLabelTextSize);
        updateTextBounds();
        invalidate();
    }

    public void setLabelTextWidth(final float labelTextWidth) {
        mLabelTextWidth = (int) labelTextWidth;
        invalidate();
    }

    public void setLabelText(@Nullable final String labelText) {
        mLabelText = labelText;
        // Bounds are measured again before the redraw. A null label zeroes them, and onDraw then
        // skips the text.
        updateTextBounds();
        invalidate();
    }

    public void setShowIcon(final Boolean showIcon) {
        mShowIcon = showIcon;
        invalidate();
    }

    public void setIcon(final int icon) {
        mIcon = icon;
        iconBitmap = BitmapHelper.INSTANCE.getBitmapFromDrawable(getContext(), mIcon, null);
        invalidate();
    }

    public void setIconColor(final int iconColor) {
        mIconColor = iconColor;
        mIconPaint.setColorFilter(new PorterDuffColorFilter(mIconColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    /**
     * Take a float dps value and convert it to pixels, using actual device's density.
     */
    private static float dpsToPixels(final float dps) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final float horizontalPadding = getPaddingLeft() + getPaddingRight();
        final float verticalPadding = getPaddingTop() + getPaddingBottom();
        mBarRect.top = getPaddingTop();
        mBarRect.bottom = getHeight() - getPaddingBottom();

        // The icon is a square whose side equals the bar height. It takes up no width when it is
        // hidden or its bitmap is missing.
        final int iconSize = iconBitmap != null && mShowIcon ? (int) (mBarRect.bottom - mBarRect.top) : 0;

        if (mInvertXAxis) {

            mBarRect.right = getWidth() - getPaddingRight();
            // Mirrors the normal case from the right edge. With width 400, padding 10 on each
            // side, a 64 label slot, no icon and fill 0.5, right is 390 and left is 390 - 158 =
            // 232.
            mBarRect.left = mBarRect.right - (getWidth() - horizontalPadding - mLabelTextWidth - iconSize) * mPercentFill;
            // Only an exact 0 gets the stub. A tiny positive fraction still draws a very thin bar
            // in the fill color.
            if (mPercentFill == 0.f) {
                mBarRect.left = mBarRect.right - mEmptyRectWidth;
                canvas.drawRoundRect(mBarRect, mRectangleRadius, mRectangleRadius, mEmptyRectanglePaint);
            } else {
                canvas.drawRoundRect(mBarRect, mRectangleRadius, mRectangleRadius, mRectanglePaint);
            }

        } else {

            // Example: with width 400, padding 10 on each side, a 64 label slot, no icon and fill
            // 0.5, the bar spans (400 - 20 - 64) * 0.5 = 158 pixels, so right = 158 + 10 = 168.
            mBarRect.right = (getWidth() - horizontalPadding - mLabelTextWidth - iconSize) * mPercentFill + getPaddingLeft();
            mBarRect.left = getPaddingLeft();
            if (mPercentFill == 0.f) {
                mBarRect.right = mBarRect.left + mEmptyRectWidth;
                canvas.drawRoundRect(mBarRect, mRectangleRadius, mRectangleRadius, mEmptyRectanglePaint);
            } else {
                canvas.drawRoundRect(mBarRect, mRectangleRadius, mRectangleRadius, mRectanglePaint);
            }

        }

        if (mLabelText != null && !mHideLabelText) {
            // The x offset right-aligns the text in the label slot. With the bar's right edge at
            // 168, a 64 slot and text 40 wide, drawing starts at 192 and ends at 232. The baseline
            // sits half the text height above the bar's bottom.
            canvas.drawText(mLabelText, mBarRect.right + (mLabelTextWidth - mTextRect.width()), mBarRect.bottom - mTextRect.height() / 2.f, mLabelPaint);
        }

        if (iconBitmap != null && mShowIcon) {
            // iconBitmap is replaced by a copy scaled to iconSize, so the next draw scales from
            // this copy.
            iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconSize, iconSize, true);
            // The icon sits past the label slot plus padding, aligned with the bar top.
            canvas.drawBitmap(iconBitmap, mBarRect.right + mLabelTextWidth + mIconPadding, mBarRect.top, mIconPaint);
        }
    }

    /**
     * Measures the current label with mLabelPaint into mTextRect. When there is no label it zeroes
     * the rectangle, so the offsets in onDraw add nothing.
     */
    private void updateTextBounds() {
        if (mLabelText != null) {
            mLabelPaint.getTextBounds(mLabelText, 0, mLabelText.length(), mTextRect);
            // Widen the measured bounds by 2 pixels so the rendered text isn't clipped.
            mTextRect.right += 2;
        } else {
            mTextRect.set(0, 0, 0, 0);
        }
    }
}
