/*
 * Declares the binding type for the empty-results layout, which exposes no views or variables. Its
 * static factories inflate the layout or bind an existing view and return the concrete subclass.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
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

public abstract class TastingResultsEmptyResultsBinding extends ViewDataBinding {
  protected TastingResultsEmptyResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields, so only the root and the local field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TastingResultsEmptyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEmptyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastingResultsEmptyResultsBinding>inflateInternal(inflater, R.layout.tasting_results_empty_results, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsEmptyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEmptyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<TastingResultsEmptyResultsBinding>inflateInternal(inflater, R.layout.tasting_results_empty_results, null, false, component);
  }

  public static TastingResultsEmptyResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsEmptyResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the empty-results layout.
    return (TastingResultsEmptyResultsBinding)bind(component, view, R.layout.tasting_results_empty_results);
  }
}
