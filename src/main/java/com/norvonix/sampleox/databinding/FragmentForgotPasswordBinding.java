/*
 * Abstract binding for the forgot-password screen. It has public final fields for the contact and
 * terms texts, the email field, the message, an image, the submit button and textView14, plus two
 * @Bindable models with abstract setters and plain getters. Each getter returns its protected
 * field as it stands, which is null until a subclass sets it. The inflate overloads build the
 * R.layout.fragment_forgot_password tree and the bind overloads wrap an existing one. Each short
 * overload forwards with DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel;

/**
 * Binding for R.layout.fragment_forgot_password, with two independent variables, model and
 * termsModel. Its seven view fields are final and fixed at construction.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView Contact;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPasswordMessage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView14;

  /**
   * Null until the subclass's setModel stores a model, so getModel may return null.
   */
  @Bindable
  protected ForgotPasswordBindingModel mModel;

  /**
   * Set through setTermsModel, separately from mModel; either may be null while the other is set.
   */
  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * The subclass passes the views in exactly this order, which is the order of the field
   * names.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Contact, EditText email, TextView forgotPasswordMessage,
      AppCompatImageView imageView, Button submit, TextView terms, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.email = email;
    this.forgotPasswordMessage = forgotPasswordMessage;
    this.imageView = imageView;
    this.submit = submit;
    this.terms = terms;
    this.textView14 = textView14;
  }

  /**
   * Implemented by the concrete subclass; callers hold this abstract type.
   */
  public abstract void setModel(@Nullable ForgotPasswordBindingModel model);

  @Nullable
  public ForgotPasswordBindingModel getModel() {
    return mModel;
  }

  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params for the layout's root view; with attachToRoot
   * true the tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the layout_* attributes of the root view are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_forgot_password, or the cast fails.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
