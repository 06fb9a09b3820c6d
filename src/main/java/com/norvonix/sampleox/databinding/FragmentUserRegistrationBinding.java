/*
 * Declares the registration screen's binding: seven views a fragment can use without lookups, two
 * model variables, and static entry points that inflate or attach
 * R.layout.fragment_user_registration. The setters are abstract, so storing a model and refreshing
 * the views is left to the subclass, while the getters only return the protected fields. Each
 * overload without a component passes DataBindingUtil's default one along, so every path ends in
 * inflateInternal or bind with this layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel;

/**
 * Binding for R.layout.fragment_user_registration, with two independent variables, model and
 * termsModel. Its seven view fields are final and fixed at construction.
 */
public abstract class FragmentUserRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView Contact;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView registrationMessage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected UserRegistrationBindingModel mModel;

  /**
   * Set independently of mModel, so either may be null while the other is present.
   */
  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * The subclass passes the views in exactly this order, which is the order of the field
   * names.
   */
  protected FragmentUserRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Contact, EditText email, AppCompatImageView imageView,
      Button register, TextView registrationMessage, TextView terms, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.email = email;
    this.imageView = imageView;
    this.register = register;
    this.registrationMessage = registrationMessage;
    this.terms = terms;
    this.textView14 = textView14;
  }

  /**
   * getModel returns mModel, so it shows a new value only if the subclass implementation assigns
   * that field.
   */
  public abstract void setModel(@Nullable UserRegistrationBindingModel model);

  @Nullable
  public UserRegistrationBindingModel getModel() {
    return mModel;
  }

  /**
   * As with setModel, getTermsModel sees the value only if the subclass writes mTermsModel.
   */
  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  @NonNull
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserRegistrationBinding>inflateInternal(inflater, R.layout.fragment_user_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentUserRegistrationBinding>inflateInternal(inflater, R.layout.fragment_user_registration, null, false, component);
  }

  public static FragmentUserRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user_registration, or the cast fails.
    return (FragmentUserRegistrationBinding)bind(component, view, R.layout.fragment_user_registration);
  }
}
