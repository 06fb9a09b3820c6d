/*
 * Binds a color-scale flavor row layout to a DescribeRatingFlavorColorScaleBindingModel. setModel
 * is abstract, so a subclass stores the model and applies it to the views, and getModel returns
 * the stored model. The static factories inflate the row's layout resource or bind a view already
 * inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, so both
 * paths call the library with the same layout id.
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
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel;

public abstract class FragmentDescribeRatingItemFlavorColorScaleBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setModel; getModel returns null until
   * a model has been set.
   */
  @Bindable
  protected DescribeRatingFlavorColorScaleBindingModel mModel;

  protected FragmentDescribeRatingItemFlavorColorScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DescribeRatingFlavorColorScaleBindingModel model);

  @Nullable
  public DescribeRatingFlavorColorScaleBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is used for layout parameters and, when attachToRoot is true, the inflated row is
    // added to it directly.
    return ViewDataBinding.<FragmentDescribeRatingItemFlavorColorScaleBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_flavor_color_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, with a null root and attachToRoot false, so the caller adds
    // getRoot() to a container later.
    return ViewDataBinding.<FragmentDescribeRatingItemFlavorColorScaleBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_flavor_color_scale, null, false, component);
  }

  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingItemFlavorColorScaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up or creates the binding for the view against this layout id, and the
    // cast expects the view to come from that layout.
    return (FragmentDescribeRatingItemFlavorColorScaleBinding)bind(component, view, R.layout.fragment_describe_rating_item_flavor_color_scale);
  }
}
