/*
 * Adapts a SeekBar to a Scale whose indices run from a minimum to a maximum index, converting
 * between the bar's progress and scale indices. setIntensityScale sets the bar's range: either the
 * width of the scale itself, or a fixed 1000 with a step per index for smooth sliding.
 * setIntensity maps an index into progress. One internal listener, installed by every constructor,
 * turns progress back into a scale index before calling the listener the caller supplied. A value
 * below the scale's minimum is shown at the middle of the bar with a disabled-color thumb until
 * the user moves it.
 */
package com.norvonix.sampleox.ui.common.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.domain.flavormaps.models.scales.Scale;
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleValue;

/*
Modifies the AppCompatSeekBar to allow the seek bar to operate over custom scale intensities as well
as over default progress levels
 */
public class IntensitySeekBar<T> extends AppCompatSeekBar {
    /**
     * Tint set by setTint, kept so the thumb can go back to it after showing an out-of-bounds
     * value.
     */
    private ColorFilter mColorFilter;
    private Scale mScale;
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;
    private boolean mShowOutOfBounds = false; //if true the set value lies below the scale's minimum index
    /**
     * Bar maximum used while smooth seeking; the progress per scale index is this number divided
     * by the width of the scale.
     */
    private final int mSmoothingMaxValue = 1000;
    /**
     * Progress units per scale index; it is 1 when smooth seeking is off.
     */
    private int mIntensityStep = 1;
    private boolean mSmoothSeek = true; // high int value for maximum if true allows a more granular smooth sliding motion

    public IntensitySeekBar(Context context) {
        super(context);

        configure();
    }

    public IntensitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        configure();
    }

    public IntensitySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configure();
    }

    /**
     * Recomputes the step for the current scale, then converts the current progress to an index
     * with the old step and multiplies it by the new step.
     */
    public void setSmoothSeek(boolean smoothSeek) {
        mSmoothSeek = smoothSeek;

        // The index must be taken with the old step before setIntensityScale changes it: progress
        // 500 at step 250 gives index 2, which becomes progress 2 once smoothing is turned off.
        int index = Math.round((float) getProgress() / mIntensityStep);
        if(mScale != null) {
            setIntensityScale(mScale);
        }
        setProgress(index*mIntensityStep);
    }

    public void setTint(int color) {
        Drawable thumb = this.getThumb();
        Drawable progressDrawable = this.getProgressDrawable();
        // SRC_IN keeps each drawable's shape but paints it fully in the given color; the filter is
        // stored for later use by setOutOfBoundsThumb.
        mColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);

        if (thumb != null)
            thumb.setColorFilter(mColorFilter);

        if (progressDrawable != null)
            progressDrawable.setColorFilter(mColorFilter);
    }

    public void setIntensityScale(Scale intensityScale) {
        mScale = intensityScale;
        // Example: indices 1 to 5 give max 4; with smoothing the step is 1000 / 4 = 250 and the
        // bar runs from 0 to 1000.
        int max = mScale.getMaximumIndex() - mScale.getMinimumIndex();
        mIntensityStep = 1;
        if(mSmoothSeek) {
            mIntensityStep = mSmoothingMaxValue / max;
            max = mSmoothingMaxValue;
        }
        setMax(max);
    }

    public void setIntensity(ScaleValue intensity) {
        if(mScale != null) {
            int progress = intensity.getIndex() - mScale.getMinimumIndex();
            if(progress < 0) {
                // An index below the minimum is shown at the middle, for example progress 2 on a 1
                // to 5 scale; the flag and thumb are set before setProgress so that any callback
                // it triggers already sees them.
                progress = (mScale.getMaximumIndex() - mScale.getMinimumIndex()) / 2;
                mShowOutOfBounds = true;
                setOutOfBoundsThumb(true);
            }
            setProgress(progress*mIntensityStep);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Stores the listener instead of replacing the internal one installed by configure, which
        // calls it with converted values.
        mOnSeekBarChangeListener = listener;
    }

    private void configure() {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Without a scale the raw progress is passed on; with one, progress is offset by
                // the minimum index and capped at the maximum index.
                int scaledProgress = mScale == null ? progress
                        : Math.min(mScale.getMaximumIndex(), mScale.getMinimumIndex() + progress);

                if(mOnSeekBarChangeListener != null) {
                    if(mSmoothSeek && mScale != null) {
                        // Smooth progress is divided by the step and rounded: with step 250,
                        // progress 600 gives round(2.4) = 2, so the index is 1 + 2 = 3 on a 1 to 5
                        // scale. The cap keeps the result in range when integer steps let rounding
                        // go past the maximum.
                        scaledProgress = Math.min(mScale.getMaximumIndex(), mScale.getMinimumIndex() + Math.round((float) progress / mIntensityStep));
                    }

                    if(mScale != null) {
                        // While out of bounds, changes not made by the user report the scale's
                        // default index rather than the midpoint shown on the bar.
                        if(mShowOutOfBounds && !fromUser) {
                            mOnSeekBarChangeListener.onProgressChanged(IntensitySeekBar.this, mScale.getDefaultIndex(), false);
                        }
                        else {
                            // The first move by the user clears the out-of-bounds state and
                            // restores the normal thumb tint before the real index is reported.
                            if(mShowOutOfBounds) {
                                mShowOutOfBounds = false;
                                setOutOfBoundsThumb(false);
                            }
                            mOnSeekBarChangeListener.onProgressChanged(IntensitySeekBar.this, scaledProgress, fromUser);
                        }
                    }
                    else {
                        mOnSeekBarChangeListener.onProgressChanged(IntensitySeekBar.this, progress, fromUser);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStartTrackingTouch(IntensitySeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStopTrackingTouch(IntensitySeekBar.this);
                }
            }
        });
    }

    /**
     * Out of bounds, the thumb is colored with textColorDisabled; otherwise it goes back to the
     * filter from setTint, or to no filter if none was set.
     */
    private void setOutOfBoundsThumb(boolean outOfBounds) {
        Drawable thumb = getThumb();
        if(thumb != null) {
            if(outOfBounds) {
                thumb.setColorFilter(getResources().getColor(R.color.textColorDisabled), PorterDuff.Mode.SRC_IN);
            }
            else {
                if(mColorFilter != null) {
                    thumb.setColorFilter(mColorFilter);
                }
                else {
                    thumb.clearColorFilter();
                }
            }
        }
    }
}
