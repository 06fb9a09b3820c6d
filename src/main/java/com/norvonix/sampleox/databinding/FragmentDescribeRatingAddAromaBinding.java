/*
 * Gives typed access to the fragment_describe_rating_add_aroma layout through static factories
 * that either inflate it or attach to a root that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's resource id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The object
 * returned is a concrete subclass that the data binding library picks for that layout id.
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
 * Abstract binding for fragment_describe_rating_add_aroma. This layout exposes no child views
 * and declares no variables.
 */
public abstract class FragmentDescribeRatingAddAromaBinding extends ViewDataBinding {
  /**
   * The constructor is protected, so only a concrete subclass builds it; the local field count
   * tells the base class how many observable slots to reserve.
   */
  protected FragmentDescribeRatingAddAromaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDescribeRatingAddAromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingAddAromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root is also used to build
    // the layout parameters of the inflated root view.
    return ViewDataBinding.<FragmentDescribeRatingAddAromaBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_add_aroma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeRatingAddAromaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingAddAromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the layout's root are not applied to it.
    return ViewDataBinding.<FragmentDescribeRatingAddAromaBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_add_aroma, null, false, component);
  }

  @NonNull
  public static FragmentDescribeRatingAddAromaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingAddAromaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_describe_rating_add_aroma layout.
    return (FragmentDescribeRatingAddAromaBinding)bind(component, view, R.layout.fragment_describe_rating_add_aroma);
  }
}
