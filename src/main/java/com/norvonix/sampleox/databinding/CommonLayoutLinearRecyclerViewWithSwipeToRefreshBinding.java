/*
 * Ties the common_layout_linear_recycler_view_with_swipe_to_refresh layout to a typed binding that
 * exposes its RecyclerView to callers. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling. That sibling hands
 * this layout's resource id to ViewDataBinding.inflateInternal. The two bind overloads follow the
 * same chain for a view that is already inflated. The class is abstract, so the object returned is
 * a concrete binding supplied by the data binding library.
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

public abstract class CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same RecyclerView for the whole
   * life of this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView) {
    // Java requires this call first; the superclass records the component, root view and observed
    // field count before the view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is added to no view group and
    // gets no parent layout params.
    return ViewDataBinding.<CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding>inflateInternal(inflater, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh, null, false, component);
  }

  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the binding type is chosen from
    // the layout id passed here.
    return (CommonLayoutLinearRecyclerViewWithSwipeToRefreshBinding)bind(component, view, R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh);
  }
}
