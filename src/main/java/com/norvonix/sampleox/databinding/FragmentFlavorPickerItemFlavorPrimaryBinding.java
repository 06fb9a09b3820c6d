/*
 * Declares the typed binding for the primary flavor row layout, holding the bindable flavor model
 * that the concrete subclass renders. All inflate and bind overloads go to the ViewDataBinding
 * helpers for R.layout.fragment_flavor_picker_item_flavor_primary. DataBindingUtil's default
 * component is used when the caller supplies none. It exposes no views as fields, so callers reach
 * the row only through the model and the root view.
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

public abstract class FragmentFlavorPickerItemFlavorPrimaryBinding extends ViewDataBinding {
  /**
   * Same model type as the individual row; it is null until setModel runs in the subclass.
   */
  @Bindable
  protected FlavorPickerFlavorBindingModel mModel;

  protected FragmentFlavorPickerItemFlavorPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(FlavorPickerFlavorBindingModel model);

  public FlavorPickerFlavorBindingModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false and a parent given, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentFlavorPickerItemFlavorPrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorPickerItemFlavorPrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorPrimaryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_primary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorPrimaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorPickerItemFlavorPrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached and without container layout params.
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorPrimaryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_primary, null, false, component);
  }

  public static FragmentFlavorPickerItemFlavorPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorPickerItemFlavorPrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the view resolves to into this type.
    return (FragmentFlavorPickerItemFlavorPrimaryBinding) bind(component, view, R.layout.fragment_flavor_picker_item_flavor_primary);
  }
}
