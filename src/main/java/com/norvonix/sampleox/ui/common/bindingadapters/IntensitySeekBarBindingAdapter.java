/*
 * Data binding adapters that pass layout attributes on to an IntensitySeekBar: its scale and
 * current intensity, its tint, smooth seeking and a change listener.
 */
package com.norvonix.sampleox.ui.common.bindingadapters;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

import com.norvonix.sampleox.domain.flavormaps.models.scales.Scale;
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleValue;
import com.norvonix.sampleox.ui.common.views.IntensitySeekBar;

public final class IntensitySeekBarBindingAdapter {
    private IntensitySeekBarBindingAdapter() {}

    /**
     * Both attributes must be bound together. The scale is set first because setIntensity does
     * nothing until a scale exists, and it needs that scale's minimum index and step.
     */
    @BindingAdapter({"intensityScale", "intensity"})
    public static void setIntensityScale(IntensitySeekBar view,
                                    Scale scale,
                                    ScaleValue value) {
        view.setIntensityScale(scale);
        view.setIntensity(value);
    }

    @BindingAdapter("seekbarTint")
    public static void setSeekBarTint(IntensitySeekBar view, int color) {
        view.setTint(color);
    }

    @BindingAdapter("smoothSeek")
    public static void setSmoothSeek(IntensitySeekBar view, boolean smooth) {
        view.setSmoothSeek(smooth);
    }

    /**
     * The attribute takes a whole OnSeekBarChangeListener; the view stores it and relays all three
     * callbacks through its own wrapper.
     */
    @BindingAdapter("onStopTrackingTouch")
    public static void setOnSeekBarChangeListener(IntensitySeekBar view,
                                                  SeekBar.OnSeekBarChangeListener listener) {
        view.setOnSeekBarChangeListener(listener);
    }
}
