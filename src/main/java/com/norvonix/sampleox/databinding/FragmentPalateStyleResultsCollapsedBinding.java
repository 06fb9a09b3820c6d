/*
 * Holds typed references to the collapsed palate style results layout: three numerator/denominator
 * text pairs with their labels, a circular and a linear progress view, the style icon and name,
 * and the bindable model. Static inflate and bind overloads create the binding. Those without a
 * component fetch the default component and delegate to their deprecated counterparts, so every
 * path ends in the library's inflateInternal or bind with this layout's resource id. The subclass
 * implements setModel and copies model values into these views on each rebind.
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

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView;
import com.norvonix.sampleox.ui.palate.results.PalateProgressView;
import com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel;

public abstract class FragmentPalateStyleResultsCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView consistencyText;

  /**
   * Each value pair gets a denominator and a numerator string from the model on every rebind. A
   * null model leaves both null.
   */
  @NonNull
  public final TextView consistencyValueDenominator;

  @NonNull
  public final TextView consistencyValueNumerator;

  /**
   * The three labels, the header container and imageView2 are found by id and get no value during
   * binding.
   */
  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView experienceValueDenominator;

  @NonNull
  public final TextView experienceValueNumerator;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imageView2;

  /**
   * Receives a fresh list of progress rings from the model on each rebind.
   */
  @NonNull
  public final NestedCircularProgressView palateStyleCircleProgress;

  /**
   * Its progress is the level of the model's data. That level is null when either the model or its
   * data is null.
   */
  @NonNull
  public final PalateProgressView palateStyleLevelProgress;

  @NonNull
  public final TextView recognitionText;

  @NonNull
  public final TextView recognitionValueDenominator;

  @NonNull
  public final TextView recognitionValueNumerator;

  /**
   * Receives the model's style image as an untyped object through setImageAny.
   */
  @NonNull
  public final ImageView styleIcon;

  /**
   * Filled through TextView's int overload of setText, so the bound value is read as a string
   * resource id, not as display text.
   */
  @NonNull
  public final TextView styleLevelProgressText;

  @NonNull
  public final TextView styleName;

  /**
   * Read by the subclass both during binding and when the root container is clicked.
   */
  @Bindable
  protected PalateStyleResultsBindingModel mModel;

  /**
   * The views arrive already cast from the mapped bindings array, in the order of this parameter
   * list. That order differs from their index order in that array.
   */
  protected FragmentPalateStyleResultsCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consistencyText, TextView consistencyValueDenominator,
      TextView consistencyValueNumerator, TextView experienceText,
      TextView experienceValueDenominator, TextView experienceValueNumerator,
      ConstraintLayout headerContainer, ImageView imageView2,
      NestedCircularProgressView palateStyleCircleProgress,
      PalateProgressView palateStyleLevelProgress, TextView recognitionText,
      TextView recognitionValueDenominator, TextView recognitionValueNumerator, ImageView styleIcon,
      TextView styleLevelProgressText, TextView styleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consistencyText = consistencyText;
    this.consistencyValueDenominator = consistencyValueDenominator;
    this.consistencyValueNumerator = consistencyValueNumerator;
    this.experienceText = experienceText;
    this.experienceValueDenominator = experienceValueDenominator;
    this.experienceValueNumerator = experienceValueNumerator;
    this.headerContainer = headerContainer;
    this.imageView2 = imageView2;
    this.palateStyleCircleProgress = palateStyleCircleProgress;
    this.palateStyleLevelProgress = palateStyleLevelProgress;
    this.recognitionText = recognitionText;
    this.recognitionValueDenominator = recognitionValueDenominator;
    this.recognitionValueNumerator = recognitionValueNumerator;
    this.styleIcon = styleIcon;
    this.styleLevelProgressText = styleLevelProgressText;
    this.styleName = styleName;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Assigning mModel
   * directly would leave the views showing old values.
   */
  public abstract void setModel(@Nullable PalateStyleResultsBindingModel model);

  @Nullable
  public PalateStyleResultsBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPalateStyleResultsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleResultsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentPalateStyleResultsCollapsedBinding>inflateInternal(inflater, R.layout.fragment_palate_style_results_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPalateStyleResultsCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleResultsCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<FragmentPalateStyleResultsCollapsedBinding>inflateInternal(inflater, R.layout.fragment_palate_style_results_collapsed, null, false, component);
  }

  public static FragmentPalateStyleResultsCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPalateStyleResultsCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a generic binding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentPalateStyleResultsCollapsedBinding)bind(component, view, R.layout.fragment_palate_style_results_collapsed);
  }
}
