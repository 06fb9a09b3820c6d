/*
 * Gives typed access to the fragment_flavor_picker_item_flavor_secondary layout and its
 * FlavorPickerFlavorBindingModel. Static inflate overloads build the views from an inflater, and
 * bind overloads wrap a view already built from this layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which do the work with
 * this layout's id. The model is held in the protected mModel field. A subclass fills it through
 * the abstract setModel, and getModel reads it back.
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
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel;

/**
 * Holds the views of fragment_flavor_picker_item_flavor_secondary, one secondary flavor of
 * the flavor picker. The subclass supplies setModel and follows the model's selected state.
 */
public abstract class FragmentFlavorPickerItemFlavorSecondaryBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setModel stores one; getModel returns it as is.
   */
  @Bindable
  protected FlavorPickerFlavorBindingModel mModel;

  protected FragmentFlavorPickerItemFlavorSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FlavorPickerFlavorBindingModel model);

  @Nullable
  public FlavorPickerFlavorBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorSecondaryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot on to the four-argument overload, which inflates this layout id;
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorPickerItemFlavorSecondaryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorSecondaryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorPickerItemFlavorSecondaryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorSecondaryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_secondary, null, false, component);
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorSecondaryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorPickerItemFlavorSecondaryBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_flavor_picker_item_flavor_secondary layout.
    return (FragmentFlavorPickerItemFlavorSecondaryBinding)bind(component, view, R.layout.fragment_flavor_picker_item_flavor_secondary);
  }
}
