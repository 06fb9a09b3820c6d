/*
 * Declares the typed binding for the brand-header layout. It keeps final references to the brand
 * image and the two text views and holds the current BrandHeaderBindingModel. It offers static
 * inflate and bind factories that all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.common_item_brand_header. A concrete subclass supplies setModel and the logic that
 * writes the model to the views.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.brand.BrandImageView;
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel;

public abstract class CommonItemBrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BrandImageView brandImageView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView subtext;

  @Bindable
  protected BrandHeaderBindingModel mModel;

  protected CommonItemBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrandImageView brandImageView, TextView brandName, TextView subtext) {
    // The local field count passed up sizes the slots for observed fields; the subclass passes 1,
    // for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImageView = brandImageView;
    this.brandName = brandName;
    this.subtext = subtext;
  }

  public abstract void setModel(@Nullable BrandHeaderBindingModel model);

  @Nullable
  public BrandHeaderBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemBrandHeaderBinding>inflateInternal(inflater, R.layout.common_item_brand_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CommonItemBrandHeaderBinding>inflateInternal(inflater, R.layout.common_item_brand_header, null, false, component);
  }

  @NonNull
  public static CommonItemBrandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBrandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_item_brand_header layout, since the generic bind
    // result is cast to this type.
    return (CommonItemBrandHeaderBinding)bind(component, view, R.layout.common_item_brand_header);
  }
}
