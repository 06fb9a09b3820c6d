/*
 * Exposes the tasting_results_thanks_message layout as a typed data-binding object with no view
 * fields or variables of its own. Each inflate overload reaches ViewDataBinding.inflateInternal
 * and each bind overload reaches ViewDataBinding.bind with this layout's id, so callers receive
 * this abstract type. Overloads without a component argument pass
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

public abstract class TastingResultsThanksMessageBinding extends ViewDataBinding {

  protected TastingResultsThanksMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TastingResultsThanksMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which is where this path names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsThanksMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastingResultsThanksMessageBinding>inflateInternal(inflater, R.layout.tasting_results_thanks_message, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsThanksMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsThanksMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view unattached.
    return ViewDataBinding.<TastingResultsThanksMessageBinding>inflateInternal(inflater, R.layout.tasting_results_thanks_message, null, false, component);
  }

  public static TastingResultsThanksMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsThanksMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets bind produce the matching binding, which the cast then narrows
    // to this type.
    return (TastingResultsThanksMessageBinding)bind(component, view, R.layout.tasting_results_thanks_message);
  }
}
