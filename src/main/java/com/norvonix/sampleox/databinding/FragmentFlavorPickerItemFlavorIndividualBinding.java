/*
 * Declares the typed binding for the individual flavor row layout and exposes its add icon, check
 * icon and name text view as public fields beside the bindable flavor model. The static inflate
 * and bind overloads all end in the ViewDataBinding helpers for
 * R.layout.fragment_flavor_picker_item_flavor_individual. They supply DataBindingUtil's default
 * component when none is passed. The concrete subclass implements setModel and drives the three
 * views from the model.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel;

public abstract class FragmentFlavorPickerItemFlavorIndividualBinding extends ViewDataBinding {
  /**
   * Icon shown while the flavor is not selected; the subclass drives its visibility.
   */
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView check;

  /**
   * Shows the flavor's display name when a model is bound.
   */
  @NonNull
  public final TextView name;

  @Bindable
  protected FlavorPickerFlavorBindingModel mModel;

  /**
   * The subclass passes in the three views after it maps the layout, and they stay fixed for the
   * binding's life.
   */
  protected FragmentFlavorPickerItemFlavorIndividualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView add, AppCompatImageView check, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.check = check;
    this.name = name;
  }

  public abstract void setModel(FlavorPickerFlavorBindingModel model);

  public FlavorPickerFlavorBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorIndividualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorPickerItemFlavorIndividualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorIndividualBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_individual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorPickerItemFlavorIndividualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentFlavorPickerItemFlavorIndividualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorIndividualBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_individual, null, false, component);
  }

  public static FragmentFlavorPickerItemFlavorIndividualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorPickerItemFlavorIndividualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFlavorPickerItemFlavorIndividualBinding) bind(component, view, R.layout.fragment_flavor_picker_item_flavor_individual);
  }
}
