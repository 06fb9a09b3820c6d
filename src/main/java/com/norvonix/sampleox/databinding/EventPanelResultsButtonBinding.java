/*
 * Binds the event_panel_results_button layout to a ResultsButtonBindingModel held in mModel.
 * setModel is abstract, so storing the model and scheduling a rebind is left to a concrete
 * subclass. getModel here just returns the stored field, which is null until a model is set.
 * Inflate and bind overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that resolve the layout's resource id through ViewDataBinding.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.dashboard.ResultsButtonBindingModel;

public abstract class EventPanelResultsButtonBinding extends ViewDataBinding {
  @Bindable
  protected ResultsButtonBindingModel mModel;

  protected EventPanelResultsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed, so the layout's views are reached only through the model
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable ResultsButtonBindingModel model);

  @Nullable
  public ResultsButtonBindingModel getModel() {
    // Returns null until setModel has run.
    return mModel;
  }

  @NonNull
  public static EventPanelResultsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPanelResultsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPanelResultsButtonBinding>inflateInternal(inflater, R.layout.event_panel_results_button, root, attachToRoot, component);
  }

  @NonNull
  public static EventPanelResultsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPanelResultsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<EventPanelResultsButtonBinding>inflateInternal(inflater, R.layout.event_panel_results_button, null, false, component);
  }

  public static EventPanelResultsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPanelResultsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of event_panel_results_button.
    return (EventPanelResultsButtonBinding)bind(component, view, R.layout.event_panel_results_button);
  }
}
