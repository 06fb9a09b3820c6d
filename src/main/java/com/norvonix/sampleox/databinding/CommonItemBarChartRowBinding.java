/*
 * Holds the four views of a bar chart row as public final fields, plus the row model in mModel.
 * The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.common_item_bar_chart_row, which builds the concrete subclass. That subclass's
 * constructor passes the views already found in the layout into this constructor. It also
 * implements setModel to fill them.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import me.grantland.widget.AutofitTextView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.views.RectangleView;
import com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel;
import com.norvonix.sampleox.ui.common.views.barchart.ChartBarView;

/**
 * Holds the views of one bar chart row: the label, the colour swatch, the bar and the divider
 * below it. The subclass supplies setModel and decides when the views are refreshed.
 */
public abstract class CommonItemBarChartRowBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor and are never null afterwards.
   */
  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final ChartBarView barChartBar;

  @NonNull
  public final RectangleView color;

  @NonNull
  public final View divider;

  /**
   * Only the subclass's setModel writes this. getModel returns it as stored, or null before any
   * set.
   */
  @Bindable
  protected BarChartRowBindingModel mModel;

  /**
   * The views arrive already located in the inflated layout. This constructor only stores them, in
   * the order the subclass passes them.
   */
  protected CommonItemBarChartRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView autofitTextView, ChartBarView barChartBar, RectangleView color,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autofitTextView = autofitTextView;
    this.barChartBar = barChartBar;
    this.color = color;
    this.divider = divider;
  }

  public abstract void setModel(@Nullable BarChartRowBindingModel model);

  @Nullable
  public BarChartRowBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemBarChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<CommonItemBarChartRowBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_row, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBarChartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonItemBarChartRowBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_row, null, false, component);
  }

  @NonNull
  public static CommonItemBarChartRowBinding bind(@NonNull View view) {
    // Binds an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBarChartRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_item_bar_chart_row layout.
    return (CommonItemBarChartRowBinding)bind(component, view, R.layout.common_item_bar_chart_row);
  }
}
