/*
 * Exposes typed references to the views of the tasting_results_event_palate_score layout together
 * with the palate score model shown in it, so callers use fields instead of view lookups. The
 * static inflate and bind methods all pass that layout resource to the data binding library, which
 * returns the concrete subclass; the shorter overloads fill in the default binding component. A
 * caller sets the model through the abstract setModel and reads it back through getModel.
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
 * Abstract so that the library can supply the subclass that maps the layout's views and applies
 * the model; every view field is final and assigned once in the constructor.
 */
public abstract class TastingResultsEventPalateScoreBinding extends ViewDataBinding {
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
   * Written only by the subclass's setModel, so it stays null until a model is set.
   */
  @Bindable
  protected TastingResultsPalateScoreBindingModel mModel;

  /**
   * Receives views that the subclass has already located in the inflated layout, in field order;
   * the subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected TastingResultsEventPalateScoreBinding(Object _bindingComponent, View _root,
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
   * Implementations must store the model, mark it dirty and schedule a rebind so the views update.
   */
  public abstract void setModel(@Nullable TastingResultsPalateScoreBindingModel model);

  @Nullable
  public TastingResultsPalateScoreBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static TastingResultsEventPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEventPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under root; with attachToRoot true the result is added to root,
    // with false root only supplies layout parameters.
    return ViewDataBinding.<TastingResultsEventPalateScoreBinding>inflateInternal(inflater, R.layout.tasting_results_event_palate_score, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsEventPalateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEventPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned views have no parent and must be added by the
    // caller.
    return ViewDataBinding.<TastingResultsEventPalateScoreBinding>inflateInternal(inflater, R.layout.tasting_results_event_palate_score, null, false, component);
  }

  public static TastingResultsEventPalateScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsEventPalateScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding is looked up by its layout
    // resource.
    return (TastingResultsEventPalateScoreBinding)bind(component, view, R.layout.tasting_results_event_palate_score);
  }
}
