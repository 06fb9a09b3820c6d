/*
 * Gives typed access to the RecyclerView of the
 * common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding layout. Public inflate and
 * bind calls without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads pass this layout's resource id on to ViewDataBinding, so every path
 * resolves the same layout. A caller with only an inflater gets an unattached root view; a caller
 * that passes a parent chooses attachment with attachToRoot.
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

public abstract class CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding extends ViewDataBinding {
  /**
   * Marked non-null and final; it is set exactly once from the constructor argument.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the super call, which Java requires to come first; from here on the reference
    // cannot change.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call unless a specific component is
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding, null, false, component);
  }

  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding bind(
      @NonNull View view) {
    // Works on a view inflated elsewhere, for example by an include or a plain LayoutInflater
    // call, and attaches a binding to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the layout id here
    // decides which binding type is returned.
    return (CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBinding)bind(component, view, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding);
  }
}
