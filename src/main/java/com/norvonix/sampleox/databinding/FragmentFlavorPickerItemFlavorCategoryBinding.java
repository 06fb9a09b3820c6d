/*
 * Declares the typed binding for the flavor category row layout, which holds the category model
 * that feeds the row. Each static inflate and bind method turns a LayoutInflater or an existing
 * view into a binding for R.layout.fragment_flavor_picker_item_flavor_category through the
 * ViewDataBinding helpers. When the caller passes no binding component, DataBindingUtil's default
 * component is filled in. The concrete subclass supplies setModel and the view updates.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryBindingModel;

public abstract class FragmentFlavorPickerItemFlavorCategoryBinding extends ViewDataBinding {
  /**
   * Current row model as last stored by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected FlavorPickerFlavorCategoryBindingModel mModel;

  protected FragmentFlavorPickerItemFlavorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(FlavorPickerFlavorCategoryBindingModel model);

  public FlavorPickerFlavorCategoryBindingModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false and a parent given, the parent only supplies layout params, and adding
   * the view is left to the caller.
   */
  public static FragmentFlavorPickerItemFlavorCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorPickerItemFlavorCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorCategoryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  public static FragmentFlavorPickerItemFlavorCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorPickerItemFlavorCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFlavorPickerItemFlavorCategoryBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_item_flavor_category, null, false, component);
  }

  public static FragmentFlavorPickerItemFlavorCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorPickerItemFlavorCategoryBinding bind(View view, Object component) {
    return (FragmentFlavorPickerItemFlavorCategoryBinding) bind(component, view, R.layout.fragment_flavor_picker_item_flavor_category);
  }
}
