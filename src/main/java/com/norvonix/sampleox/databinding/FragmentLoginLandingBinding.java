/*
 * Exposes the views of the fragment_login_landing layout as typed fields and holds two bindable
 * models that a concrete subclass turns into view state. Callers get an instance from one of the
 * static inflate or bind methods, which all hand R.layout.fragment_login_landing to
 * ViewDataBinding. They then supply the models through setModel and setTermsModel. The getters
 * only return whatever was last stored, and the abstract setters are where a rebind gets
 * scheduled.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.login.LoginLandingBindingModel;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView Contact;

  @NonNull
  public final Button ThemeButton1LoginLayout;

  @NonNull
  public final Button ThemeButton2LoginLayout;

  @NonNull
  public final Button ThemeButton3LoginLayout;

  @NonNull
  public final View hr1;

  /**
   * A nested binding rather than a plain view: it has its own model and lifecycle owner, and the
   * subclass forwards both to it.
   */
  @NonNull
  public final CommonItemLoginWithLogoAndMessageBinding loginContainer;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final MaterialButtonToggleGroup themeSelectorLoginLayout;

  @NonNull
  public final TextView themeTextLoginLayout;

  @NonNull
  public final TextView version;

  /**
   * Holds the model last passed to setModel and is null until one is set; getModel returns it
   * unchanged.
   */
  @Bindable
  protected LoginLandingBindingModel mModel;

  /**
   * Holds the model last passed to setTermsModel and is null until one is set; nothing here reads
   * it during binding.
   */
  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument must already be resolved from the inflated hierarchy, and it is stored as given.
   */
  protected FragmentLoginLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Contact, Button ThemeButton1LoginLayout, Button ThemeButton2LoginLayout,
      Button ThemeButton3LoginLayout, View hr1,
      CommonItemLoginWithLogoAndMessageBinding loginContainer, TextView terms, TextView textView14,
      MaterialButtonToggleGroup themeSelectorLoginLayout, TextView themeTextLoginLayout,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.ThemeButton1LoginLayout = ThemeButton1LoginLayout;
    this.ThemeButton2LoginLayout = ThemeButton2LoginLayout;
    this.ThemeButton3LoginLayout = ThemeButton3LoginLayout;
    this.hr1 = hr1;
    this.loginContainer = loginContainer;
    this.terms = terms;
    this.textView14 = textView14;
    this.themeSelectorLoginLayout = themeSelectorLoginLayout;
    this.themeTextLoginLayout = themeTextLoginLayout;
    this.version = version;
  }

  public LoginLandingBindingModel getModel() {
    return mModel;
  }

  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  public abstract void setModel(@Nullable LoginLandingBindingModel model);

  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, R.layout.fragment_login_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the returned root.
   */
  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, R.layout.fragment_login_landing, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating one; the view is expected to
   * come from fragment_login_landing.
   */
  public static FragmentLoginLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginLandingBinding)bind(component, view, R.layout.fragment_login_landing);
  }
}
