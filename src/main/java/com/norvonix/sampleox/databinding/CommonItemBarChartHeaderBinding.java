/*
 * Exposes static inflate and bind factories for the common_item_bar_chart_header layout, and holds
 * the header model in mModel. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id, and overloads without a component use DataBindingUtil's default. A concrete
 * subclass implements setModel and writes mModel.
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

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel;

/**
 * Holds the views of common_item_bar_chart_header: the title above a bar chart. The subclass
 * supplies setModel and decides when the title is refreshed.
 */
public abstract class CommonItemBarChartHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel writes this. It is null until a model is set.
   */
  @Bindable
  protected BarChartHeaderBindingModel mModel;

  /**
   * _localFieldCount is the subclass's number of observable slots, forwarded unchanged.
   */
  protected CommonItemBarChartHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BarChartHeaderBindingModel model);

  @Nullable
  public BarChartHeaderBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemBarChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<CommonItemBarChartHeaderBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBarChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonItemBarChartHeaderBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_header, null, false, component);
  }

  @NonNull
  public static CommonItemBarChartHeaderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBarChartHeaderBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_item_bar_chart_header layout.
    return (CommonItemBarChartHeaderBinding)bind(component, view, R.layout.common_item_bar_chart_header);
  }
}
