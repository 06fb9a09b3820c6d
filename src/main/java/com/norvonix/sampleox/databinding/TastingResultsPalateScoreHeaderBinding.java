/*
 * Declares the view fields and the factory methods for the tasting_results_palate_score_header
 * layout, and leaves setModel to a subclass that pushes the model into those views. inflate
 * creates the views from the layout resource, while bind wraps a view that is already inflated.
 * The overloads without a component fall back to DataBindingUtil's default component. The subclass
 * constructor hands in the view references once, and they are never reassigned.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsPalateScoreHeaderBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

import me.grantland.widget.AutofitTextView;

public abstract class TastingResultsPalateScoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventPalateScoreDescription;

  @NonNull
  public final TextView eventScoreText;

  @NonNull
  public final IconicsImageView pageLeft;

  @NonNull
  public final IconicsImageView pageRight;

  @NonNull
  public final View palateScore;

  @NonNull
  public final RelativeLayout palateScoreContainer;

  @NonNull
  public final TextView ratedSamplesText;

  @NonNull
  public final AutofitTextView totalScoreValue;

  /**
   * Backing field for the model variable. It is protected so the subclass can write it in
   * setModel, and it stays null until a model is set.
   */
  @Bindable
  protected TastingResultsPalateScoreHeaderBindingModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, since each one is assigned to the field of the same name.
   */
  protected TastingResultsPalateScoreHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventPalateScoreDescription, TextView eventScoreText,
      IconicsImageView pageLeft, IconicsImageView pageRight, View palateScore,
      RelativeLayout palateScoreContainer, TextView ratedSamplesText,
      AutofitTextView totalScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventPalateScoreDescription = eventPalateScoreDescription;
    this.eventScoreText = eventScoreText;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.palateScore = palateScore;
    this.palateScoreContainer = palateScoreContainer;
    this.ratedSamplesText = ratedSamplesText;
    this.totalScoreValue = totalScoreValue;
  }

  /**
   * Implementations store the model in mModel and mark the views for rebinding.
   */
  public abstract void setModel(@Nullable TastingResultsPalateScoreHeaderBindingModel Model);

  @Nullable
  public TastingResultsPalateScoreHeaderBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static TastingResultsPalateScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated root to root, and
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsPalateScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastingResultsPalateScoreHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_palate_score_header, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsPalateScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsPalateScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<TastingResultsPalateScoreHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_palate_score_header, null, false, component);
  }

  public static TastingResultsPalateScoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsPalateScoreHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an already inflated tasting_results_palate_score_header layout for
    // this cast to match.
    return (TastingResultsPalateScoreHeaderBinding)bind(component, view, R.layout.tasting_results_palate_score_header);
  }
}
