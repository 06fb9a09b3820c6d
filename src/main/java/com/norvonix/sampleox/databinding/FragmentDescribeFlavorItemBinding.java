/*
 * Gives typed access to the fragment_describe_flavor_item layout and its
 * SimpleDescribeFlavorBindingModel. Static inflate overloads build the views from an inflater, and
 * bind overloads wrap a view already built from this layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which do the work with
 * this layout's id. The model is kept in mModel. The subclass in this package,
 * FragmentDescribeFlavorItemBindingImpl, stores it there and binds it to a checkbox.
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
import com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel;

/**
 * Holds the views of fragment_describe_flavor_item, one selectable flavor of the simple
 * describe rating. The subclass supplies setModel and decides when the row is refreshed.
 */
public abstract class FragmentDescribeFlavorItemBinding extends ViewDataBinding {
  @Bindable
  protected SimpleDescribeFlavorBindingModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the implementation in this package
   * passes 0 because it observes no model.
   */
  protected FragmentDescribeFlavorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SimpleDescribeFlavorBindingModel model);

  @Nullable
  public SimpleDescribeFlavorBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDescribeFlavorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeFlavorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDescribeFlavorItemBinding>inflateInternal(inflater, R.layout.fragment_describe_flavor_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeFlavorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeFlavorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentDescribeFlavorItemBinding>inflateInternal(inflater, R.layout.fragment_describe_flavor_item, null, false, component);
  }

  @NonNull
  public static FragmentDescribeFlavorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeFlavorItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_describe_flavor_item layout.
    return (FragmentDescribeFlavorItemBinding)bind(component, view, R.layout.fragment_describe_flavor_item);
  }
}
