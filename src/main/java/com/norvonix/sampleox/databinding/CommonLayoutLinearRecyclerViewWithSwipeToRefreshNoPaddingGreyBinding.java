/*
 * Wraps the common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey layout in a
 * typed binding whose one public view is its RecyclerView. The non-deprecated inflate and bind
 * methods supply DataBindingUtil's default component. They then delegate to deprecated overloads
 * that pass this layout's resource id to ViewDataBinding. All four inflate paths therefore end in
 * the same inflateInternal call, differing only in parent and attach arguments.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;

/**
 * Abstract with a protected constructor, so callers never build it directly and instead obtain it
 * from inflate or bind.
 */
public abstract class CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding extends ViewDataBinding {
  /**
   * Guaranteed non-null once the binding exists, since the constructor stores it unconditionally.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding(
      Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored only after the superclass has been initialised with the root view and field count.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual choice when inflating inside an adapter or fragment
    // that has a parent view group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root; layout params declared on that root in XML
    // are not applied without a parent.
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey, null, false, component);
  }

  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding bind(
      @NonNull View view) {
    // Delegates with the default component so both bind paths share one implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The resource id chosen here determines the binding class created, so view must come from
    // this grey layout for the cast to hold.
    return (CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBinding)bind(component, view, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey);
  }
}
