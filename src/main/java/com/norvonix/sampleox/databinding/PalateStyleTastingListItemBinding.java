/*
 * Declares the typed binding for the palate_style_tasting_list_item layout, exposing its
 * BrandImageView and the bindable tasting list item model. Static factories inflate that layout,
 * with or without a parent, or attach to a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter ones supply
 * DataBindingUtil's default component. Subclasses implement setModel to push a model into the
 * view.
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
import com.norvonix.sampleox.ui.brand.BrandImageView;
import com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListItemBindingModel;

public abstract class PalateStyleTastingListItemBinding extends ViewDataBinding {
  @NonNull
  public final BrandImageView brandImageView;

  /**
   * Stays null until setModel assigns a model, and getModel returns it as stored.
   */
  @Bindable
  protected PalateStyleTastingListItemBindingModel mModel;

  /**
   * brandImageView is the only view this class holds as a field, and it is assigned once here.
   */
  protected PalateStyleTastingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrandImageView brandImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImageView = brandImageView;
  }

  public PalateStyleTastingListItemBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PalateStyleTastingListItemBindingModel Model);

  @NonNull
  public static PalateStyleTastingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets its layout params apply to the item, and attachToRoot decides whether the item
    // is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleTastingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PalateStyleTastingListItemBinding)ViewDataBinding.<PalateStyleTastingListItemBinding>inflateInternal(inflater, R.layout.palate_style_tasting_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PalateStyleTastingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateStyleTastingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item is inflated unattached and its root layout params are not applied,
    // so the caller must add it to a hierarchy.
    return (PalateStyleTastingListItemBinding)ViewDataBinding.<PalateStyleTastingListItemBinding>inflateInternal(inflater, R.layout.palate_style_tasting_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from palate_style_tasting_list_item rather than building a new
   * one.
   */
  public static PalateStyleTastingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PalateStyleTastingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PalateStyleTastingListItemBinding)bind(component, view, R.layout.palate_style_tasting_list_item);
  }
}
