/*
 * Declares the typed binding for the palate_style_recognition_header layout. It exposes a Space
 * and four TextViews (max times seen, recognition percent, recognition text and times seen text)
 * and holds the bindable header model. Static factories inflate that layout, with or without a
 * parent, or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter ones supply
 * DataBindingUtil's default component. Subclasses implement setModel.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsHeaderBindingModel;

public abstract class PalateStyleRecognitionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Space flavorNameSpace;

  @NonNull
  public final TextView maxTimesSeen;

  @NonNull
  public final TextView recognitionPercent;

  @NonNull
  public final TextView recognitionText;

  @NonNull
  public final TextView timesSeenText;

  /**
   * Stays null until setModel assigns a model, and getModel returns it unchanged.
   */
  @Bindable
  protected PalateStyleRecognitionStatsHeaderBindingModel mModel;

  /**
   * Four TextView parameters sit in a row, so their order alone decides which field holds which
   * view; reordering them compiles but swaps views silently.
   */
  protected PalateStyleRecognitionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space flavorNameSpace, TextView maxTimesSeen,
      TextView recognitionPercent, TextView recognitionText, TextView timesSeenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavorNameSpace = flavorNameSpace;
    this.maxTimesSeen = maxTimesSeen;
    this.recognitionPercent = recognitionPercent;
    this.recognitionText = recognitionText;
    this.timesSeenText = timesSeenText;
  }

  public PalateStyleRecognitionStatsHeaderBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PalateStyleRecognitionStatsHeaderBindingModel Model);

  @NonNull
  public static PalateStyleRecognitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply to the header, and attachToRoot decides whether the
    // header is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleRecognitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PalateStyleRecognitionHeaderBinding)ViewDataBinding.<PalateStyleRecognitionHeaderBinding>inflateInternal(inflater, R.layout.palate_style_recognition_header, root, attachToRoot, component);
  }

  @NonNull
  public static PalateStyleRecognitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleRecognitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the header is inflated unattached and its root layout params are not applied.
    return (PalateStyleRecognitionHeaderBinding)ViewDataBinding.<PalateStyleRecognitionHeaderBinding>inflateInternal(inflater, R.layout.palate_style_recognition_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static PalateStyleRecognitionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PalateStyleRecognitionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PalateStyleRecognitionHeaderBinding)bind(component, view, R.layout.palate_style_recognition_header);
  }
}
