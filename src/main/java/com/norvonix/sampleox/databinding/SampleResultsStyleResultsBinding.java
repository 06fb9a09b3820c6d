/*
 * Declares the typed view handles and the model slot shared by every binding of the style-results
 * row layout, plus static factories that inflate that layout or attach to an already inflated
 * view. Each factory ends in inflateInternal or bind with the same layout resource, and the object
 * returned is the concrete subclass. That subclass fills the view fields through the constructor
 * and implements setModel. The model is stored in mModel and read back by getModel, and the
 * subclass decides when the views are refreshed from it.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.SampleResultsOverviewStyleResultsBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class SampleResultsStyleResultsBinding extends ViewDataBinding {
  @NonNull
  public final IconicsImageView chevron;

  @NonNull
  public final TextView expScore;

  @NonNull
  public final TextView expScoreChange;

  @NonNull
  public final TextView expText;

  @NonNull
  public final TextView precisionScore;

  @NonNull
  public final TextView precisionScoreChange;

  @NonNull
  public final TextView precisionText;

  @NonNull
  public final TextView recognitionScore;

  @NonNull
  public final TextView recognitionScoreChange;

  @NonNull
  public final TextView recognitionText;

  @NonNull
  public final ImageView styleIcon;

  @NonNull
  public final TextView styleName;

  /**
   * Stored by setModel in the concrete binding; null is allowed, and getModel then returns null.
   */
  @Bindable
  protected SampleResultsOverviewStyleResultsBindingModel mModel;

  /**
   * Receives views the subclass has already located, in this fixed parameter order; the local
   * field count is passed to ViewDataBinding unchanged.
   */
  protected SampleResultsStyleResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconicsImageView chevron, TextView expScore, TextView expScoreChange,
      TextView expText, TextView precisionScore, TextView precisionScoreChange, TextView precisionText,
      TextView recognitionScore, TextView recognitionScoreChange, TextView recognitionText,
      ImageView styleIcon, TextView styleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.expScore = expScore;
    this.expScoreChange = expScoreChange;
    this.expText = expText;
    this.precisionScore = precisionScore;
    this.precisionScoreChange = precisionScoreChange;
    this.precisionText = precisionText;
    this.recognitionScore = recognitionScore;
    this.recognitionScoreChange = recognitionScoreChange;
    this.recognitionText = recognitionText;
    this.styleIcon = styleIcon;
    this.styleName = styleName;
  }

  public abstract void setModel(@Nullable SampleResultsOverviewStyleResultsBindingModel model);

  @Nullable
  public SampleResultsOverviewStyleResultsBindingModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static SampleResultsStyleResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsStyleResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the style-results layout and returns its binding cast to this type.
    return ViewDataBinding.<SampleResultsStyleResultsBinding>inflateInternal(inflater, R.layout.sample_results_style_results, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsStyleResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsStyleResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SampleResultsStyleResultsBinding>inflateInternal(inflater, R.layout.sample_results_style_results, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SampleResultsStyleResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsStyleResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the style-results layout; the layout id is passed so
    // that the matching binding class is chosen.
    return (SampleResultsStyleResultsBinding)bind(component, view, R.layout.sample_results_style_results);
  }
}
