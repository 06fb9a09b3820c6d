/*
 * Declares the typed view holder for the kiosk completion layout. It exposes the background image,
 * done text, image container, TenantImageView and thank-you text as final fields, and it keeps the
 * bound KioskEventCompletedBindingModel in mModel. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_kiosk_event_completed, which yields the concrete subclass
 * for that layout. setModel is abstract, so that subclass registers the model and schedules view
 * updates.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel;
import com.norvonix.sampleox.ui.tenant.TenantImageView;

public abstract class FragmentKioskEventCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextView done;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TenantImageView tenantImageView;

  @NonNull
  public final TextView thankYou;

  /**
   * The last model given to setModel. It is null until one is set, and getModel returns it as is.
   */
  @Bindable
  protected KioskEventCompletedBindingModel mModel;

  /**
   * Views arrive already located in the inflated hierarchy and are stored without further lookup.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentKioskEventCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImage, TextView done,
      FrameLayout imageContainer, TenantImageView tenantImageView, TextView thankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.done = done;
    this.imageContainer = imageContainer;
    this.tenantImageView = tenantImageView;
    this.thankYou = thankYou;
  }

  public abstract void setModel(@Nullable KioskEventCompletedBindingModel model);

  @Nullable
  public KioskEventCompletedBindingModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters,
   * and root may then be null.
   */
  @NonNull
  public static FragmentKioskEventCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskEventCompletedBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_completed, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentKioskEventCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskEventCompletedBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_completed, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static FragmentKioskEventCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskEventCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKioskEventCompletedBinding)bind(component, view, R.layout.fragment_kiosk_event_completed);
  }
}
