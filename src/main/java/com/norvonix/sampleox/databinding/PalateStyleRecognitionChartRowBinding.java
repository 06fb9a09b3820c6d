/*
 * Declares the typed binding for the palate_style_recognition_chart_row layout, a row with a
 * flavor name text and two ChartBarView bars, plus the bindable row model. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter ones supply
 * DataBindingUtil's default component. Subclasses implement setModel and push the model's values
 * into the three views.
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
import com.norvonix.sampleox.ui.common.views.barchart.ChartBarView;
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsRowBindingModel;

public abstract class PalateStyleRecognitionChartRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView flavorName;

  @NonNull
  public final ChartBarView recognitionBarChart;

  @NonNull
  public final ChartBarView timesSeenBarChart;

  /**
   * Stays null until setModel assigns a model, and getModel returns it as is.
   */
  @Bindable
  protected PalateStyleRecognitionStatsRowBindingModel mModel;

  /**
   * recognitionBarChart and timesSeenBarChart share a type, so the argument order alone ties each
   * field to the right bar in the layout.
   */
  protected PalateStyleRecognitionChartRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flavorName, ChartBarView recognitionBarChart,
      ChartBarView timesSeenBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavorName = flavorName;
    this.recognitionBarChart = recognitionBarChart;
    this.timesSeenBarChart = timesSeenBarChart;
  }

  public PalateStyleRecognitionStatsRowBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PalateStyleRecognitionStatsRowBindingModel Model);

  @NonNull
  public static PalateStyleRecognitionChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply to the row, and attachToRoot decides whether the row
    // is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleRecognitionChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PalateStyleRecognitionChartRowBinding)ViewDataBinding.<PalateStyleRecognitionChartRowBinding>inflateInternal(inflater, R.layout.palate_style_recognition_chart_row, root, attachToRoot, component);
  }

  @NonNull
  public static PalateStyleRecognitionChartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleRecognitionChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated unattached and its root layout params are not applied.
    return (PalateStyleRecognitionChartRowBinding)ViewDataBinding.<PalateStyleRecognitionChartRowBinding>inflateInternal(inflater, R.layout.palate_style_recognition_chart_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than building a new one.
   */
  public static PalateStyleRecognitionChartRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PalateStyleRecognitionChartRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PalateStyleRecognitionChartRowBinding)bind(component, view, R.layout.palate_style_recognition_chart_row);
  }
}
