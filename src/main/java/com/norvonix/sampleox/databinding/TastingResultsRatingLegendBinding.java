/*
 * Declares the view fields and the factory methods for the tasting_results_rating_legend layout,
 * with two bindable variables. model holds a tasting header model and modelvisible holds a rating
 * legend model. The subclass supplies both setters and passes the view references through the
 * constructor. inflate builds the views from the layout resource and bind wraps an existing root
 * view, with the componentless overloads using DataBindingUtil's default component.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsRatingLegendBindingModel;
import com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel;

public abstract class TastingResultsRatingLegendBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final View groupRatingBox;

  @NonNull
  public final LinearLayout groupRatingContainer;

  @NonNull
  public final TextView groupRatingText;

  @NonNull
  public final LinearLayout verifiedAttributeContainer;

  @NonNull
  public final AppCompatImageView verifiedAttributeIcon;

  @NonNull
  public final TextView verifiedAttributeText;

  @NonNull
  public final View yourRatingBox;

  @NonNull
  public final LinearLayout yourRatingContainer;

  @NonNull
  public final TextView yourRatingText;

  /**
   * Written by the subclass in setModel and returned unchanged by getModel. It is null until set.
   */
  @Bindable
  protected TastingResultsTastingHeaderBindingModel mModel;

  /**
   * Second variable, written in setModelvisible and read back through getModelvisible. The
   * subclass derives the verified attribute container's visibility from it.
   */
  @Bindable
  protected TastingResultsRatingLegendBindingModel mModelvisible;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned to the field of the same name, so the subclass must pass them in this order.
   */
  protected TastingResultsRatingLegendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flow, View groupRatingBox, LinearLayout groupRatingContainer,
      TextView groupRatingText, LinearLayout verifiedAttributeContainer,
      AppCompatImageView verifiedAttributeIcon, TextView verifiedAttributeText, View yourRatingBox,
      LinearLayout yourRatingContainer, TextView yourRatingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.groupRatingBox = groupRatingBox;
    this.groupRatingContainer = groupRatingContainer;
    this.groupRatingText = groupRatingText;
    this.verifiedAttributeContainer = verifiedAttributeContainer;
    this.verifiedAttributeIcon = verifiedAttributeIcon;
    this.verifiedAttributeText = verifiedAttributeText;
    this.yourRatingBox = yourRatingBox;
    this.yourRatingContainer = yourRatingContainer;
    this.yourRatingText = yourRatingText;
  }

  public abstract void setModel(@Nullable TastingResultsTastingHeaderBindingModel Model);

  @Nullable
  public TastingResultsTastingHeaderBindingModel getModel() {
    return mModel;
  }

  /**
   * Separate from setModel, with its own variable id in the subclass, so each of the two variables
   * can be set on its own.
   */
  public abstract void setModelvisible(@Nullable TastingResultsRatingLegendBindingModel Modelvisible);

  @Nullable
  public TastingResultsRatingLegendBindingModel getModelvisible() {
    return mModelvisible;
  }

  @NonNull
  public static TastingResultsRatingLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the new root to root, and false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsRatingLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastingResultsRatingLegendBinding>inflateInternal(inflater, R.layout.tasting_results_rating_legend, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsRatingLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsRatingLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<TastingResultsRatingLegendBinding>inflateInternal(inflater, R.layout.tasting_results_rating_legend, null, false, component);
  }

  public static TastingResultsRatingLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsRatingLegendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an already inflated tasting_results_rating_legend layout for this
    // cast to match.
    return (TastingResultsRatingLegendBinding)bind(component, view, R.layout.tasting_results_rating_legend);
  }
}
