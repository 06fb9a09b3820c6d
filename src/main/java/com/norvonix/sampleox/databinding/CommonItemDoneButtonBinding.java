/*
 * Declares the typed binding for the done-button layout: a single Button plus the current
 * SingleButtonBindingModel, with static inflate and bind factories over
 * R.layout.common_item_done_button. Every factory path ends in ViewDataBinding's inflateInternal
 * or bind, and a subclass implements setModel and the view updates.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel;

public abstract class CommonItemDoneButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  protected SingleButtonBindingModel mModel;

  protected CommonItemDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is fixed at construction and never reassigned.
    this.button = button;
  }

  /**
   * Subclasses store the model and schedule a rebind; the annotation allows null.
   */
  public abstract void setModel(@Nullable SingleButtonBindingModel model);

  @Nullable
  public SingleButtonBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemDoneButtonBinding>inflateInternal(inflater, R.layout.common_item_done_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<CommonItemDoneButtonBinding>inflateInternal(inflater, R.layout.common_item_done_button, null, false, component);
  }

  @NonNull
  public static CommonItemDoneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemDoneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must be the root of a common_item_done_button layout.
    return (CommonItemDoneButtonBinding)bind(component, view, R.layout.common_item_done_button);
  }
}
