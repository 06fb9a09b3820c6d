/*
 * Holds typed references to the views of the recognition stats layout and the bindable model, and
 * offers static entry points that create a binding by inflating that layout or by attaching to a
 * view that is already inflated. Each overload without a component argument fetches the default
 * binding component and delegates to its deprecated counterpart. As a result, creation always ends
 * in the library's inflateInternal or bind, called with this layout's resource id. A concrete
 * subclass supplies setModel and the rebinding.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailsResultsBindingModel;

public abstract class FragmentPalateStyleRecognitionStatsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recognitionChart;

  @NonNull
  public final TextView recognitionTitle;

  /**
   * Written only through the subclass's setModel, so getModel returns whatever was last passed,
   * including null.
   */
  @Bindable
  protected PalateStyleDetailsResultsBindingModel mModel;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks. The
   * view arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentPalateStyleRecognitionStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContainer, RecyclerView recognitionChart,
      TextView recognitionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.recognitionChart = recognitionChart;
    this.recognitionTitle = recognitionTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind. Assigning mModel directly would leave
   * the views showing old values.
   */
  public abstract void setModel(@Nullable PalateStyleDetailsResultsBindingModel model);

  @Nullable
  public PalateStyleDetailsResultsBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPalateStyleRecognitionStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleRecognitionStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentPalateStyleRecognitionStatsBinding>inflateInternal(inflater, R.layout.fragment_palate_style_recognition_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPalateStyleRecognitionStatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalateStyleRecognitionStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<FragmentPalateStyleRecognitionStatsBinding>inflateInternal(inflater, R.layout.fragment_palate_style_recognition_stats, null, false, component);
  }

  public static FragmentPalateStyleRecognitionStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPalateStyleRecognitionStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a generic binding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentPalateStyleRecognitionStatsBinding)bind(component, view, R.layout.fragment_palate_style_recognition_stats);
  }
}
