/*
 * Gives typed access to the fragment_describe_rating_aroma_categories_list layout: the public
 * flavorCategoryRecyclerView field and a FlavorCategoryListBindingModel held in mModel. Static
 * inflate overloads build the views from an inflater, and bind overloads wrap a view already built
 * from this layout. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which use this layout's id. The subclass in this package fills
 * the RecyclerView field from its slot 3 and observes the model it stores through setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel;

/**
 * Holds the views of fragment_describe_rating_aroma_categories_list: the horizontal list of
 * aroma categories and its two scroll indicators. The adapter and layout manager are set on
 * flavorCategoryRecyclerView directly; the model only drives the indicators.
 */
public abstract class FragmentDescribeRatingAromaCategoriesListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same list view for the whole life
   * of the binding.
   */
  @NonNull
  public final RecyclerView flavorCategoryRecyclerView;

  @Bindable
  protected FlavorCategoryListBindingModel mModel;

  /**
   * The subclass in this package passes 1 for _localFieldCount, because it registers the model as
   * its one observed object.
   */
  protected FragmentDescribeRatingAromaCategoriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView flavorCategoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavorCategoryRecyclerView = flavorCategoryRecyclerView;
  }

  public abstract void setModel(@Nullable FlavorCategoryListBindingModel model);

  @Nullable
  public FlavorCategoryListBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDescribeRatingAromaCategoriesListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingAromaCategoriesListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDescribeRatingAromaCategoriesListBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_aroma_categories_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeRatingAromaCategoriesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingAromaCategoriesListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the returned root has no parent, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentDescribeRatingAromaCategoriesListBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_aroma_categories_list, null, false, component);
  }

  @NonNull
  public static FragmentDescribeRatingAromaCategoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingAromaCategoriesListBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_describe_rating_aroma_categories_list layout.
    return (FragmentDescribeRatingAromaCategoriesListBinding)bind(component, view, R.layout.fragment_describe_rating_aroma_categories_list);
  }
}
