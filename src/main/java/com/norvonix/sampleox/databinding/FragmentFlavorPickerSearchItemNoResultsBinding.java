/*
 * Gives typed access to the no-results search item layout. The inflate overloads build a fresh
 * view tree from R.layout.fragment_flavor_picker_search_item_no_results, and the bind overloads
 * wrap a tree that is already inflated. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the work
 * through ViewDataBinding. The object returned is the concrete subclass that the data binding
 * library maps to this layout id.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

/**
 * Abstract binding for fragment_flavor_picker_search_item_no_results. This layout exposes no
 * child views and declares no variables.
 */
public abstract class FragmentFlavorPickerSearchItemNoResultsBinding extends ViewDataBinding {
  /**
   * The subclass passes the number of observable fields it watches, which ViewDataBinding keeps
   * for its field listeners.
   */
  protected FragmentFlavorPickerSearchItemNoResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFlavorPickerSearchItemNoResultsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params for the inflated root view. With attachToRoot
   * true the new tree is also added to root, and the binding still refers to the layout's own
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentFlavorPickerSearchItemNoResultsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavorPickerSearchItemNoResultsBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_search_item_no_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorPickerSearchItemNoResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorPickerSearchItemNoResultsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the layout's root are not applied to it.
    return ViewDataBinding.<FragmentFlavorPickerSearchItemNoResultsBinding>inflateInternal(inflater, R.layout.fragment_flavor_picker_search_item_no_results, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere from this same layout, using the default component.
   */
  @NonNull
  public static FragmentFlavorPickerSearchItemNoResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorPickerSearchItemNoResultsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_flavor_picker_search_item_no_results layout.
    return (FragmentFlavorPickerSearchItemNoResultsBinding)bind(component, view, R.layout.fragment_flavor_picker_search_item_no_results);
  }
}
