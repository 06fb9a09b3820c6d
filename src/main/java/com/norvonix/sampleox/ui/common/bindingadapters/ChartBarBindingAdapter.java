/*
 * Data binding adapter that animates a ChartBarView's percentFill property from 0 up to the bound
 * value over 500 ms.
 */
package com.norvonix.sampleox.ui.common.bindingadapters;

import android.animation.ObjectAnimator;

import androidx.databinding.BindingAdapter;

import com.norvonix.sampleox.ui.common.views.barchart.ChartBarView;

public final class ChartBarBindingAdapter {
    private ChartBarBindingAdapter() {}

    @BindingAdapter("percentFillAnimated")
    public static void setPercentFillAnimated(ChartBarView view,
                                              float percentFill) {

        // A new animator starting from 0 is made on each rebind, so the bar refills from empty
        // every time the value changes.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "percentFill", 0f, percentFill);
        animation.setDuration(500);
        animation.start();
    }

}
