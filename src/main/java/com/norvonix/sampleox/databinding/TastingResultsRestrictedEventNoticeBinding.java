/*
 * Exposes the tasting_results_restricted_event_notice layout as a typed data-binding object with
 * no view fields or variables of its own. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Callers therefore get this abstract type back and never
 * name the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TastingResultsRestrictedEventNoticeBinding extends ViewDataBinding {

  /**
   * Hands the binding component, root view and observed local field count to ViewDataBinding
   * unchanged.
   */
  protected TastingResultsRestrictedEventNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TastingResultsRestrictedEventNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsRestrictedEventNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TastingResultsRestrictedEventNoticeBinding>inflateInternal(inflater, R.layout.tasting_results_restricted_event_notice, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsRestrictedEventNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsRestrictedEventNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<TastingResultsRestrictedEventNoticeBinding>inflateInternal(inflater, R.layout.tasting_results_restricted_event_notice, null, false, component);
  }

  public static TastingResultsRestrictedEventNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsRestrictedEventNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to produce, and the cast narrows the ViewDataBinding
    // it returns to this type.
    return (TastingResultsRestrictedEventNoticeBinding)bind(component, view, R.layout.tasting_results_restricted_event_notice);
  }
}
