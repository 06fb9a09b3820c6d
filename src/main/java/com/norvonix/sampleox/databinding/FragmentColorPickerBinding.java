/*
 * Gives typed access to the views and model of the fragment_color_picker layout. Callers get an
 * instance from a static inflate overload, which builds the views from an inflater, or from a bind
 * overload, which wraps a view already built from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Those do the work with
 * this layout's id. The model sits in the protected mModel field, which a subclass's setModel
 * fills and getModel reads back.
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
import com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel;

/**
 * Holds the views of fragment_color_picker. Its views are private to the subclass, which
 * supplies setModel and follows the model's color and colorDescription.
 */
public abstract class FragmentColorPickerBinding extends ViewDataBinding {
  @Bindable
  protected ColorPickerBindingModel mModel;

  protected FragmentColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ColorPickerBindingModel model);

  @Nullable
  public ColorPickerBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the views for this layout id; with attachToRoot false the new views are returned
    // without being added to root.
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, null, false, component);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_picker layout.
    return (FragmentColorPickerBinding)bind(component, view, R.layout.fragment_color_picker);
  }
}
