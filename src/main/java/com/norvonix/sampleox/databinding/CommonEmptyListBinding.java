/*
 * Declares the abstract binding for the common_empty_list layout, holding the bound model in
 * mModel for getModel to read back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_empty_list. A concrete subclass
 * implements setModel and writes mModel.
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
import com.norvonix.sampleox.ui.common.bindingmodels.EmptyListBindingModel;

/**
 * Holds the views of common_empty_list: a single text that names why the list is empty. The
 * subclass supplies setModel and decides when the text is refreshed.
 */
public abstract class CommonEmptyListBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel writes this. It stays null until a model is set, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected EmptyListBindingModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected CommonEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EmptyListBindingModel model);

  @Nullable
  public EmptyListBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<CommonEmptyListBinding>inflateInternal(inflater, R.layout.common_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<CommonEmptyListBinding>inflateInternal(inflater, R.layout.common_empty_list, null, false, component);
  }

  @NonNull
  public static CommonEmptyListBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_empty_list layout.
    return (CommonEmptyListBinding)bind(component, view, R.layout.common_empty_list);
  }
}
