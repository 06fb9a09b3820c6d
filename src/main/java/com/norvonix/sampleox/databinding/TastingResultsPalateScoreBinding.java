/*
 * Exposes the views of the tasting_results_palate_score layout with the same fields and model type
 * as the event palate score binding, but tied to a different layout resource. The inflate and bind
 * methods hand that resource to the data binding library, which returns the concrete subclass.
 * Callers set the model through the abstract setModel and read it back with getModel.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel;

import me.grantland.widget.AutofitTextView;

/**
 * Abstract so the library can supply the implementation that applies the model; every view field
 * is final and assigned once in the constructor.
 */
public abstract class TastingResultsPalateScoreBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View palateScoreContainer;

  @NonNull
  public final TextView palateScoreDescription;

  @NonNull
  public final AutofitTextView scoreText;

  @NonNull
  public final View totalCorrectContainer;

  @NonNull
  public final TextView totalCorrectText;

  @NonNull
  public final AutofitTextView totalCorrectValue;

  @NonNull
  public final View totalRatedContainer;

  @NonNull
  public final TextView totalRatedText;

  @NonNull
  public final AutofitTextView totalRatedValue;

  @NonNull
  public final AutofitTextView totalScoreValue;

  /**
   * Written by the implementation's setModel and null until then.
   */
  @Bindable
  protected TastingResultsPalateScoreBindingModel mModel;

  /**
   * Takes the views already found in the inflated layout, in field order.
   */
  protected TastingResultsPalateScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundContainer, View divider1, View divider2,
      View palateScoreContainer, TextView palateScoreDescription, AutofitTextView scoreText,
      View totalCorrectContainer, TextView totalCorrectText, AutofitTextView totalCorrectValue,
      View totalRatedContainer, TextView totalRatedText, AutofitTextView totalRatedValue,
      AutofitTextView totalScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.palateScoreContainer = palateScoreContainer;
    this.palateScoreDescription = palateScoreDescription;
    this.scoreText = scoreText;
    this.totalCorrectContainer = totalCorrectContainer;
    this.totalCorrectText = totalCorrectText;
    this.totalCorrectValue = totalCorrectValue;
    this.totalRatedContainer = totalRatedContainer;
    this.totalRatedText = totalRatedText;
    this.totalRatedValue = totalRatedValue;
    this.totalScoreValue = totalScoreValue;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setModel(@Nullable TastingResultsPalateScoreBindingModel model);

  @Nullable
  public TastingResultsPalateScoreBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static TastingResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TastingResultsPalateScoreBinding>inflateInternal(inflater, R.layout.tasting_results_palate_score, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself.
    return ViewDataBinding.<TastingResultsPalateScoreBinding>inflateInternal(inflater, R.layout.tasting_results_palate_score, null, false, component);
  }

  public static TastingResultsPalateScoreBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, for a view that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsPalateScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding is looked up by its layout
    // resource.
    return (TastingResultsPalateScoreBinding)bind(component, view, R.layout.tasting_results_palate_score);
  }
}
