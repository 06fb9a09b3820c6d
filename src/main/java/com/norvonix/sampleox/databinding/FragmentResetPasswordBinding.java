/*
 * Declares the views and the two model slots of a reset password screen, plus static inflate and
 * bind methods that create or attach the binding. model drives the password field and the submit
 * button, while termsModel handles the terms and contact links. A subclass supplies the views
 * through the constructor and implements both setters; the getters return the stored references.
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
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.norvonix.sampleox.ui.registration.ResetPasswordBindingModel;

/**
 * Binding for R.layout.fragment_reset_password: the new password field and its submit button,
 * bound to model, and the terms and contact links, bound to termsModel.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * In the subclass, clicks on this view call termsModel.contact.
   */
  @NonNull
  public final TextView Contact;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  /**
   * Either model may be null independently; each click handler in the subclass checks only the
   * model it uses.
   */
  @Bindable
  protected ResetPasswordBindingModel mModel;

  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * The subclass's casts follow this parameter order: Contact, password, submit, terms.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Contact, EditText password, Button submit, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.password = password;
    this.submit = submit;
    this.terms = terms;
  }

  public abstract void setModel(@Nullable ResetPasswordBindingModel model);

  @Nullable
  public ResetPasswordBindingModel getModel() {
    return mModel;
  }

  /**
   * Only the field lives here; storing it and asking for a rebind is the subclass's job.
   */
  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the view is added to root.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * Wraps an existing root with the default component instead of inflating.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_reset_password, or the cast fails.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
