/*
 * Gives typed access to the views of the sample score layout and to the model bound to them. The
 * views are two score texts, a progress bar and two further text views. inflate creates the views
 * from the layout, and bind wraps a view tree already inflated from it. The overloads without a
 * component pass the default binding component. The concrete subclass fills the fields and
 * implements setModel, which stores the model that getModel returns.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.SampleResultsSampleScoreBindingModel;

public abstract class SampleResultsSampleScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxScore;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView userScore;

  /**
   * Set through the subclass's setModel and null until then. It is bindable so that its change can
   * be announced.
   */
  @Bindable
  protected SampleResultsSampleScoreBindingModel mModel;

  /**
   * Each view argument must come from the same inflated layout and sit in its named position.
   */
  protected SampleResultsSampleScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView maxScore, ProgressBar progressBar2, TextView textView11,
      TextView textView13, TextView userScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxScore = maxScore;
    this.progressBar2 = progressBar2;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.userScore = userScore;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setModel(@Nullable SampleResultsSampleScoreBindingModel Model);

  @Nullable
  public SampleResultsSampleScoreBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static SampleResultsSampleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsSampleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sample score layout. With attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<SampleResultsSampleScoreBinding>inflateInternal(inflater, R.layout.sample_results_sample_score, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsSampleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsSampleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached root view.
    return ViewDataBinding.<SampleResultsSampleScoreBinding>inflateInternal(inflater, R.layout.sample_results_sample_score, null, false, component);
  }

  public static SampleResultsSampleScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsSampleScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the sample score layout for the cast to hold.
    return (SampleResultsSampleScoreBinding)bind(component, view, R.layout.sample_results_sample_score);
  }
}
