/*
 * Declares the typed binding for the palate_home_list_item layout. It holds the four views other
 * code reaches directly (an IconicsImageView, an ImageView and two TextViews) plus the bindable
 * model. Its static factories either inflate that layout or attach to a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and
 * the shorter overloads fill in DataBindingUtil's default component. Subclasses must implement
 * setModel so that assigning a model leads to a rebind.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.PalateHomeListItemBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class PalateHomeListItemBinding extends ViewDataBinding {
  @NonNull
  public final IconicsImageView clickIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setModel assigns a model, and getModel returns it as is.
   */
  @Bindable
  protected PalateHomeListItemBindingModel mModel;

  /**
   * The subclass locates the views and passes them in a fixed order. Since subtitle and title are
   * both TextView, swapping those two arguments would still compile but would wire each field to
   * the wrong view.
   */
  protected PalateHomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsImageView clickIcon, ImageView imageView3, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickIcon = clickIcon;
    this.imageView3 = imageView3;
    this.subtitle = subtitle;
    this.title = title;
  }

  public PalateHomeListItemBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PalateHomeListItemBindingModel Model);

  @NonNull
  public static PalateHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root, and attachToRoot decides
    // whether the view is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PalateHomeListItemBinding)ViewDataBinding.<PalateHomeListItemBinding>inflateInternal(inflater, R.layout.palate_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PalateHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PalateHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item is returned unattached and the root's layout params are not applied,
    // so the caller must add it to a hierarchy itself.
    return (PalateHomeListItemBinding)ViewDataBinding.<PalateHomeListItemBinding>inflateInternal(inflater, R.layout.palate_home_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from palate_home_list_item instead of inflating a new one.
   */
  public static PalateHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PalateHomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PalateHomeListItemBinding)bind(component, view, R.layout.palate_home_list_item);
  }
}
