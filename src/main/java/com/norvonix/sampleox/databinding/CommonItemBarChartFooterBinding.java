/*
 * Exposes static inflate and bind factories for the common_item_bar_chart_footer layout. Each one
 * resolves to ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component pass DataBindingUtil's default component. No fields or variables are declared, so all
 * binding behaviour comes from the concrete subclass.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

/**
 * Abstract binding for common_item_bar_chart_footer, the spacer below a bar chart. The layout
 * exposes no child views and declares no variables.
 */
public abstract class CommonItemBarChartFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the subclass's number of observable slots, passed to ViewDataBinding as
   * is.
   */
  protected CommonItemBarChartFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonItemBarChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<CommonItemBarChartFooterBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBarChartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBarChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonItemBarChartFooterBinding>inflateInternal(inflater, R.layout.common_item_bar_chart_footer, null, false, component);
  }

  @NonNull
  public static CommonItemBarChartFooterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBarChartFooterBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_item_bar_chart_footer layout.
    return (CommonItemBarChartFooterBinding)bind(component, view, R.layout.common_item_bar_chart_footer);
  }
}
