/*
 * Declares the views and two bindable model variables of the fragment_user_registration_submit
 * layout, and provides static factories that inflate or bind that layout. The concrete Impl
 * subclass implements the setters and the view updates. Each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, which does the work through
 * ViewDataBinding.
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
import com.norvonix.sampleox.ui.registration.UserRegistrationFinishBindingModel;

public abstract class FragmentUserRegistrationSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView Contact;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView registrationMessage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView14;

  /**
   * getModel reads this field and the Impl's setModel writes it; setModel also schedules the
   * rebind.
   */
  @Bindable
  protected UserRegistrationFinishBindingModel mModel;

  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected FragmentUserRegistrationSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Contact, AppCompatImageView imageView, EditText name,
      EditText password, Button register, TextView registrationMessage, TextView terms,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.imageView = imageView;
    this.name = name;
    this.password = password;
    this.register = register;
    this.registrationMessage = registrationMessage;
    this.terms = terms;
    this.textView14 = textView14;
  }

  /**
   * The Impl subclass stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass, not at once.
   */
  public abstract void setModel(@Nullable UserRegistrationFinishBindingModel model);

  @Nullable
  public UserRegistrationFinishBindingModel getModel() {
    return mModel;
  }

  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  @NonNull
  public static FragmentUserRegistrationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<FragmentUserRegistrationSubmitBinding>inflateInternal(inflater, R.layout.fragment_user_registration_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegistrationSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root anywhere.
    return ViewDataBinding.<FragmentUserRegistrationSubmitBinding>inflateInternal(inflater, R.layout.fragment_user_registration_submit, null, false, component);
  }

  @NonNull
  public static FragmentUserRegistrationSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_user_registration_submit.
    return (FragmentUserRegistrationSubmitBinding)bind(component, view, R.layout.fragment_user_registration_submit);
  }
}
