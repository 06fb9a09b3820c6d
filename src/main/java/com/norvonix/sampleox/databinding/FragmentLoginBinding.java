/*
 * Holds the seven views and the two model slots of the login layout, with inflate and bind
 * factories that work as in the splash binding. The constructor only stores the views.
 * FragmentLoginBindingImpl implements both setters, and each stores its variable, sets a dirty bit
 * and schedules a rebind. mModel feeds the text fields and three buttons at bind and click time,
 * while mTermsModel is read only when terms or contact is clicked, so the two can be set in either
 * order.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.login.LoginBindingModel;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;

/**
 * Binding for R.layout.fragment_login, shared by the login screen and the login popup. model
 * takes the email and password and the three actions; termsModel opens terms and contact.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView Contact;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView terms;

  /**
   * While null, email and password are set to null text, edits are not stored, and login, forgot
   * password and register clicks do nothing.
   */
  @Bindable
  protected LoginBindingModel mModel;

  /**
   * No view shows data from it, so setting it changes nothing on screen; a null value makes terms
   * and contact clicks do nothing.
   */
  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * The subclass passes the views in exactly this order, which is the order of the field
   * names.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Contact, EditText email, TextView forgotPassword, Button login, EditText password,
      Button register, TextView terms) {
    // The Impl passes 0: neither model is observed, so changes made inside a model reach the
    // fields only after setModel or invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.register = register;
    this.terms = terms;
  }

  /**
   * A new model overwrites both text fields with its email and password on the next rebind.
   */
  public abstract void setModel(@Nullable LoginBindingModel model);

  @Nullable
  public LoginBindingModel getModel() {
    return mModel;
  }

  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is neither attached nor parented; the caller places getRoot() itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login, or the cast fails.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
