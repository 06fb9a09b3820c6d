/*
 * Holds typed references to the views of the expanded palate-style results layout and its one
 * bindable model, and supplies the entry points that inflate or bind that layout. Each inflate or
 * bind overload without a component argument forwards to its component-taking twin, passing
 * DataBindingUtil's default component. That twin then builds or wraps the layout through
 * ViewDataBinding. A subclass supplies setModel, so the views show model data only after that
 * subclass is given a non-null model and has rebound.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView;
import com.norvonix.sampleox.ui.palate.results.PalateProgressView;
import com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel;

public abstract class FragmentPalateStyleResultsExpandedBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the life of this binding.
   */
  @NonNull
  public final TextView consistencyText;

  @NonNull
  public final TextView consistencyValueDenominator;

  @NonNull
  public final TextView consistencyValueNumerator;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView experienceValueDenominator;

  @NonNull
  public final TextView experienceValueNumerator;

  @NonNull
  public final TextView flavorsDiscovered;

  @NonNull
  public final TextView flavorsDiscoveredValue;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedCircularProgressView palateStyleCircleProgress;

  @NonNull
  public final PalateProgressView palateStyleLevelProgress;

  @NonNull
  public final TextView recognitionText;

  @NonNull
  public final TextView recognitionValueDenominator;

  @NonNull
  public final TextView recognitionValueNumerator;

  @NonNull
  public final TextView samplesTasted;

  @NonNull
  public final TextView samplesTastedValue;

  @NonNull
  public final ImageView styleIcon;

  @NonNull
  public final TextView styleLevelProgressText;

  @NonNull
  public final TextView styleName;

  @NonNull
  public final RecyclerView tastingList;

  @NonNull
  public final ConstraintLayout tastingListContainer;

  @Bindable
  protected PalateStyleResultsBindingModel mModel;

  /**
   * Views arrive in one fixed parameter order; many share a type (TextView, ConstraintLayout), so
   * two swapped arguments would still compile but would bind the wrong view.
   */
  protected FragmentPalateStyleResultsExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consistencyText, TextView consistencyValueDenominator,
      TextView consistencyValueNumerator, TextView experienceText,
      TextView experienceValueDenominator, TextView experienceValueNumerator,
      TextView flavorsDiscovered, TextView flavorsDiscoveredValue,
      ConstraintLayout headerContainer, ConstraintLayout mainContainer,
      NestedCircularProgressView palateStyleCircleProgress, PalateProgressView palateStyleLevelProgress,
      TextView recognitionText, TextView recognitionValueDenominator,
      TextView recognitionValueNumerator, TextView samplesTasted, TextView samplesTastedValue,
      ImageView styleIcon, TextView styleLevelProgressText, TextView styleName,
      RecyclerView tastingList, ConstraintLayout tastingListContainer) {
    // _localFieldCount tells the base class how many observable fields this binding watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.consistencyText = consistencyText;
    this.consistencyValueDenominator = consistencyValueDenominator;
    this.consistencyValueNumerator = consistencyValueNumerator;
    this.experienceText = experienceText;
    this.experienceValueDenominator = experienceValueDenominator;
    this.experienceValueNumerator = experienceValueNumerator;
    this.flavorsDiscovered = flavorsDiscovered;
    this.flavorsDiscoveredValue = flavorsDiscoveredValue;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.palateStyleCircleProgress = palateStyleCircleProgress;
    this.palateStyleLevelProgress = palateStyleLevelProgress;
    this.recognitionText = recognitionText;
    this.recognitionValueDenominator = recognitionValueDenominator;
    this.recognitionValueNumerator = recognitionValueNumerator;
    this.samplesTasted = samplesTasted;
    this.samplesTastedValue = samplesTastedValue;
    this.styleIcon = styleIcon;
    this.styleLevelProgressText = styleLevelProgressText;
    this.styleName = styleName;
    this.tastingList = tastingList;
    this.tastingListContainer = tastingListContainer;
  }

  /**
   * Abstract so the subclass can also mark the model dirty and schedule a rebind; a null model is
   * accepted.
   */
  public abstract void setModel(@Nullable PalateStyleResultsBindingModel model);

  @Nullable
  public PalateStyleResultsBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPalateStyleResultsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload below holds
    // the single inflate path for a given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleResultsExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, following the LayoutInflater
    // contract.
    return ViewDataBinding.<FragmentPalateStyleResultsExpandedBinding>inflateInternal(inflater, R.layout.fragment_palate_style_results_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPalateStyleResultsExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleResultsExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, and no parent layout params are applied.
    return ViewDataBinding.<FragmentPalateStyleResultsExpandedBinding>inflateInternal(inflater, R.layout.fragment_palate_style_results_expanded, null, false, component);
  }

  public static FragmentPalateStyleResultsExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPalateStyleResultsExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view really came from
    // fragment_palate_style_results_expanded.
    return (FragmentPalateStyleResultsExpandedBinding)bind(component, view, R.layout.fragment_palate_style_results_expanded);
  }
}
