/*
 * Holds the views and the model slot of the kiosk splash layout, and the static factories that
 * create it. Each inflate overload without a component fills in DataBindingUtil's default
 * component and ends in ViewDataBinding.inflateInternal with fragment_kiosk_event_splash. bind
 * wraps a view that is already inflated in the same way. The constructor only stores the four
 * views. FragmentKioskEventSplashBindingImpl implements setModel, which saves mModel, observes it
 * and schedules a rebind that fills the logo and title.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel;
import com.norvonix.sampleox.ui.tenant.TenantImageView;

/**
 * Binding for R.layout.fragment_kiosk_event_splash. The background image is loaded by the
 * fragment; the tenant logo, the title and the start button are bound to the model.
 */
public abstract class FragmentKioskEventSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TenantImageView tenantImageView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setModel is called. getModel returns it as it is.
   */
  @Bindable
  protected KioskEventSplashBindingModel mModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the Impl passes 1, for
   * the model.
   */
  protected FragmentKioskEventSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, Button startButton,
      TenantImageView tenantImageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.startButton = startButton;
    this.tenantImageView = tenantImageView;
    this.title = title;
  }

  /**
   * An implementation must mark the model dirty and request a rebind, because executeBindings
   * reads mModel only when a dirty bit is set.
   */
  public abstract void setModel(@Nullable KioskEventSplashBindingModel model);

  @Nullable
  public KioskEventSplashBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentKioskEventSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set one, so a plain call binds without a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentKioskEventSplashBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKioskEventSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place getRoot() in a view hierarchy itself.
    return ViewDataBinding.<FragmentKioskEventSplashBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_splash, null, false, component);
  }

  public static FragmentKioskEventSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskEventSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_kiosk_event_splash, or the cast fails.
    return (FragmentKioskEventSplashBinding)bind(component, view, R.layout.fragment_kiosk_event_splash);
  }
}
