/*
 * Declares the views and the single bindable model of the palate_home_header layout, and provides
 * static factories that inflate or bind it. The concrete subclass writes the model's texts into
 * the value views. Each overload without a component passes DataBindingUtil's default component to
 * a deprecated overload, which does the work through ViewDataBinding.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.PalateHomeHeaderBindingModel;

public abstract class PalateHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expScore;

  @NonNull
  public final TextView expScoreDesc;

  @NonNull
  public final TextView flavorsDiscovered;

  @NonNull
  public final AppCompatTextView flavorsDiscoveredValue;

  @NonNull
  public final TextView samplesTasted;

  @NonNull
  public final AppCompatTextView samplesTastedValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scoreContainer;

  /**
   * Written by the subclass's setModel, which also schedules a rebind; getModel only returns it.
   */
  @Bindable
  protected PalateHomeHeaderBindingModel mModel;

  protected PalateHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView expScore, TextView expScoreDesc, TextView flavorsDiscovered,
      AppCompatTextView flavorsDiscoveredValue, TextView samplesTasted,
      AppCompatTextView samplesTastedValue, View scoreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expScore = expScore;
    this.expScoreDesc = expScoreDesc;
    this.flavorsDiscovered = flavorsDiscovered;
    this.flavorsDiscoveredValue = flavorsDiscoveredValue;
    this.samplesTasted = samplesTasted;
    this.samplesTastedValue = samplesTastedValue;
    this.scoreContainer = scoreContainer;
  }

  public abstract void setModel(@Nullable PalateHomeHeaderBindingModel model);

  @Nullable
  public PalateHomeHeaderBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static PalateHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<PalateHomeHeaderBinding>inflateInternal(inflater, R.layout.palate_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static PalateHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PalateHomeHeaderBinding>inflateInternal(inflater, R.layout.palate_home_header, null, false, component);
  }

  @NonNull
  public static PalateHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from palate_home_header.
    return (PalateHomeHeaderBinding)bind(component, view, R.layout.palate_home_header);
  }
}
