/*
 * Declares the typed view handles and the model slot for the tasting_results_tasting_header
 * layout. The constructor stores the views it is given in final fields, and a subclass implements
 * setModel to push a TastingResultsTastingHeaderBindingModel into those views. The static inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, each with this layout's id, so callers work with this type only. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.brand.BrandImageView;
import com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class TastingResultsTastingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final BrandImageView brandImageView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final IconicsImageView pageLeft;

  @NonNull
  public final IconicsImageView pageRight;

  @NonNull
  public final TextView participants;

  @NonNull
  public final TextView ratingDate;

  @Bindable
  protected TastingResultsTastingHeaderBindingModel mModel;

  protected TastingResultsTastingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandContainer, BrandImageView brandImageView,
      TextView brandName, IconicsImageView pageLeft, IconicsImageView pageRight,
      TextView participants, TextView ratingDate) {
    // Each view argument is stored as given; the caller decides which mapped slot feeds which
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandContainer = brandContainer;
    this.brandImageView = brandImageView;
    this.brandName = brandName;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.participants = participants;
    this.ratingDate = ratingDate;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * when the pending rebind runs, not inside this call.
   */
  public abstract void setModel(@Nullable TastingResultsTastingHeaderBindingModel model);

  @Nullable
  public TastingResultsTastingHeaderBindingModel getModel() {
    // Null until setModel receives a non-null model, and null again after null is passed.
    return mModel;
  }

  @NonNull
  public static TastingResultsTastingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsTastingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastingResultsTastingHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_tasting_header, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsTastingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TastingResultsTastingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached, since no parent is given.
    return ViewDataBinding.<TastingResultsTastingHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_tasting_header, null, false, component);
  }

  public static TastingResultsTastingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsTastingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TastingResultsTastingHeaderBinding)bind(component, view, R.layout.tasting_results_tasting_header);
  }
}
