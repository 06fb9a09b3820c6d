/*
 * Gives typed access to the nine text views of the palate score layout and to the model bound to
 * them. The views form rated, correct and missed rows, each with a text, a description and a
 * value. inflate creates the views from the layout, and bind wraps a view tree already inflated
 * from it. The overloads without a component pass the default binding component. The concrete
 * subclass fills the view fields in its constructor and implements setModel, which stores the
 * model that getModel returns.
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
import com.norvonix.sampleox.ui.results.SampleResultsPalateScoreBindingModel;

public abstract class SampleResultsPalateScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctDesc;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView correctValue;

  @NonNull
  public final TextView missedDesc;

  @NonNull
  public final TextView missedText;

  @NonNull
  public final TextView missedValue;

  @NonNull
  public final TextView ratedDesc;

  @NonNull
  public final TextView ratedText;

  @NonNull
  public final TextView ratedValue;

  /**
   * Written by the subclass's setModel and null until a model is set. It is bindable so that its
   * change can be announced by id.
   */
  @Bindable
  protected SampleResultsPalateScoreBindingModel mModel;

  /**
   * Arguments arrive in field order, not in the order the subclass stores the views, so each view
   * must be passed in its named position.
   */
  protected SampleResultsPalateScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView correctDesc, TextView correctText, TextView correctValue,
      TextView missedDesc, TextView missedText, TextView missedValue, TextView ratedDesc,
      TextView ratedText, TextView ratedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctDesc = correctDesc;
    this.correctText = correctText;
    this.correctValue = correctValue;
    this.missedDesc = missedDesc;
    this.missedText = missedText;
    this.missedValue = missedValue;
    this.ratedDesc = ratedDesc;
    this.ratedText = ratedText;
    this.ratedValue = ratedValue;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change only when that rebind
   * runs.
   */
  public abstract void setModel(@Nullable SampleResultsPalateScoreBindingModel Model);

  @Nullable
  public SampleResultsPalateScoreBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static SampleResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the palate score layout. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SampleResultsPalateScoreBinding>inflateInternal(inflater, R.layout.sample_results_palate_score, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsPalateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<SampleResultsPalateScoreBinding>inflateInternal(inflater, R.layout.sample_results_palate_score, null, false, component);
  }

  public static SampleResultsPalateScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsPalateScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must have been inflated from the palate score layout for the cast to hold.
    return (SampleResultsPalateScoreBinding)bind(component, view, R.layout.sample_results_palate_score);
  }
}
