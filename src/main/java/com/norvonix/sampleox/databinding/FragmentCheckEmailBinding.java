/*
 * Binds the fragment_check_email layout, exposing eight views and holding two bindable models. A
 * ContactAndTermsBindingModel is stored in mTermsModel and a
 * UserRegistrationCheckEmailBindingModel in mModel. Both setters are abstract, so storing a model
 * and triggering a rebind falls to a concrete subclass. The getters here return the stored fields,
 * which are null until set. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component through to deprecated overloads that look up the fragment_check_email resource
 * id.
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
import com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel;

public abstract class FragmentCheckEmailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set only in the constructor; names match the layout ids
   * as they stand.
   */
  @NonNull
  public final TextView Contact;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView registrationMessage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView9;

  /**
   * Exposed directly so callers can read the entered code without going through a model.
   */
  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final Button verifyCodeSubmit;

  /**
   * The two models are separate fields with separate setters, so either can be set or replaced
   * without touching the other.
   */
  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  @Bindable
  protected UserRegistrationCheckEmailBindingModel mModel;

  protected FragmentCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Contact, AppCompatImageView imageView, TextView registrationMessage, TextView terms,
      TextView textView14, TextView textView9, EditText verifyCode, Button verifyCodeSubmit) {
    // The super call must come first; the eight views are then stored in the order the constructor
    // receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.imageView = imageView;
    this.registrationMessage = registrationMessage;
    this.terms = terms;
    this.textView14 = textView14;
    this.textView9 = textView9;
    this.verifyCode = verifyCode;
    this.verifyCodeSubmit = verifyCodeSubmit;
  }

  /**
   * Implementations store the terms model and schedule a rebind.
   */
  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    // Null until setTermsModel has run.
    return mTermsModel;
  }

  public abstract void setModel(@Nullable UserRegistrationCheckEmailBindingModel model);

  @Nullable
  public UserRegistrationCheckEmailBindingModel getModel() {
    // Null until setModel has run; the terms model is unaffected by this field.
    return mModel;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so a fragment returning this root from its view creation gets a
    // detached view as expected.
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, null, false, component);
  }

  public static FragmentCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_check_email, since the layout id chooses
    // the binding type.
    return (FragmentCheckEmailBinding)bind(component, view, R.layout.fragment_check_email);
  }
}
