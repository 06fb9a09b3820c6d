/*
 * Declares the view handles and the three bindable models of the sample results header, and leaves
 * to a subclass how models reach the views through the abstract setters. The constructor receives
 * every view already looked up and stores it in a final field, so callers can reach any of them
 * directly after inflate or bind. Each getter returns the last model passed to the matching
 * setter, or null before any call. The static factories mirror one another: the short forms supply
 * the default component, and all of them end in inflateInternal or bind with the
 * sample_results_header layout.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.brand.BrandImageView;
import com.norvonix.sampleox.ui.results.SampleResultsOverviewTastingHeaderBindingModel;
import com.norvonix.sampleox.ui.results.SampleResultsPalateScoreBindingModel;
import com.norvonix.sampleox.ui.results.SampleResultsSampleScoreBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class SampleResultsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BrandImageView brandImage;

  @NonNull
  public final IconicsImageView chevron;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentLikingContainer;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView flavormap;

  @NonNull
  public final ImageView flavormapIcon;

  @NonNull
  public final View horzDivider;

  @NonNull
  public final TextView leftDashLiking;

  @NonNull
  public final TextView liking;

  @NonNull
  public final LinearLayout likingHorizontalContainer;

  @NonNull
  public final RelativeLayout palateScoreContainer;

  @NonNull
  public final TextView ratedDate;

  @NonNull
  public final TextView rightDashLiking;

  @NonNull
  public final TextView sampleId;

  @NonNull
  public final ImageView sampleIdIcon;

  @NonNull
  public final TextView sampleName;

  @NonNull
  public final RelativeLayout sampleScoreContainer;

  @NonNull
  public final View vertDivider;

  @Bindable
  protected SampleResultsOverviewTastingHeaderBindingModel mModel;

  /**
   * The implementation does not bind this to views here; it forwards it to the included sample
   * score layout.
   */
  @Bindable
  protected SampleResultsSampleScoreBindingModel mSampleScoreModel;

  @Bindable
  protected SampleResultsPalateScoreBindingModel mPalateScoreModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views must
   * arrive in this parameter order, since each is stored straight into its matching field.
   */
  protected SampleResultsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrandImageView brandImage, IconicsImageView chevron, ImageView clockIcon, TextView comment,
      LinearLayout commentLikingContainer, TextView eventName, TextView flavormap,
      ImageView flavormapIcon, View horzDivider, TextView leftDashLiking, TextView liking,
      LinearLayout likingHorizontalContainer, RelativeLayout palateScoreContainer, TextView ratedDate,
      TextView rightDashLiking, TextView sampleId, ImageView sampleIdIcon, TextView sampleName,
      RelativeLayout sampleScoreContainer, View vertDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.chevron = chevron;
    this.clockIcon = clockIcon;
    this.comment = comment;
    this.commentLikingContainer = commentLikingContainer;
    this.eventName = eventName;
    this.flavormap = flavormap;
    this.flavormapIcon = flavormapIcon;
    this.horzDivider = horzDivider;
    this.leftDashLiking = leftDashLiking;
    this.liking = liking;
    this.likingHorizontalContainer = likingHorizontalContainer;
    this.palateScoreContainer = palateScoreContainer;
    this.ratedDate = ratedDate;
    this.rightDashLiking = rightDashLiking;
    this.sampleId = sampleId;
    this.sampleIdIcon = sampleIdIcon;
    this.sampleName = sampleName;
    this.sampleScoreContainer = sampleScoreContainer;
    this.vertDivider = vertDivider;
  }

  /**
   * The implementation stores the model in mModel so getModel returns it, and schedules a rebind.
   */
  public abstract void setModel(@Nullable SampleResultsOverviewTastingHeaderBindingModel model);

  @Nullable
  public SampleResultsOverviewTastingHeaderBindingModel getModel() {
    return mModel;
  }

  /**
   * This is kept separate from the main model: calling it alone in the implementation refreshes
   * only the sample score tiles and does not re-read the header texts.
   */
  public abstract void setSampleScoreModel(
      @Nullable SampleResultsSampleScoreBindingModel sampleScoreModel);

  @Nullable
  public SampleResultsSampleScoreBindingModel getSampleScoreModel() {
    return mSampleScoreModel;
  }

  /**
   * Like the sample score setter, this refreshes only its own included layout when it is called
   * alone.
   */
  public abstract void setPalateScoreModel(
      @Nullable SampleResultsPalateScoreBindingModel palateScoreModel);

  @Nullable
  public SampleResultsPalateScoreBindingModel getPalateScoreModel() {
    return mPalateScoreModel;
  }

  @NonNull
  public static SampleResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below lets a caller
    // pass a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SampleResultsHeaderBinding>inflateInternal(inflater, R.layout.sample_results_header, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<SampleResultsHeaderBinding>inflateInternal(inflater, R.layout.sample_results_header, null, false, component);
  }

  public static SampleResultsHeaderBinding bind(@NonNull View view) {
    // Attaches to a view inflated earlier from the same layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SampleResultsHeaderBinding)bind(component, view, R.layout.sample_results_header);
  }
}
