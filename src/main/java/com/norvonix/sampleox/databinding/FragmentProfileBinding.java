/*
 * Holds typed references to the profile layout's views and its three bindable models (profile,
 * contact-and-terms and login), and supplies the entry points that inflate or bind that layout.
 * Overloads without a component forward to their component-taking twins with DataBindingUtil's
 * default component, and those twins build or wrap the layout through ViewDataBinding. A subclass
 * supplies the three setters that push each model into the views.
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
import com.norvonix.sampleox.ui.login.LoginBindingModel;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.norvonix.sampleox.ui.profile.ProfileBindingModel;
import com.norvonix.sampleox.ui.profile.UserProfileImageView;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of this binding.
   */
  @NonNull
  public final TextView Contact;

  @NonNull
  public final TextView Contact2;

  @NonNull
  public final Button ThemeButton1;

  @NonNull
  public final Button ThemeButton2;

  @NonNull
  public final Button ThemeButton3;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final Button editProfile;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText email2;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final View hr1;

  @NonNull
  public final View hr2;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Button kiosk;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView terms2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialButtonToggleGroup themeSelector;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final UserProfileImageView userImage;

  @NonNull
  public final TextView version;

  /**
   * The three models are stored separately and each may be null on its own; getters return the
   * stored reference, and only the subclass setters change it.
   */
  @Bindable
  protected ProfileBindingModel mModel;

  @Bindable
  protected ContactAndTermsBindingModel mTermsModel;

  @Bindable
  protected LoginBindingModel mLoginmodel;

  /**
   * Views arrive in one fixed order; several share a type (Button, TextView, EditText), so a
   * swapped argument compiles but binds the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Contact, TextView Contact2, Button ThemeButton1, Button ThemeButton2,
      Button ThemeButton3, Button changePassword, Button editProfile, TextView email,
      EditText email2, TextView forgotPasswordText, View hr1, View hr2, AppCompatImageView imageView,
      Button kiosk, Button login, TextView loginMessage, Button logout, TextView name,
      EditText password, Button register, TextView terms, TextView terms2, TextView textView14,
      TextView textView142, TextView textView8, MaterialButtonToggleGroup themeSelector,
      TextView themeText, UserProfileImageView userImage, TextView version) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.Contact = Contact;
    this.Contact2 = Contact2;
    this.ThemeButton1 = ThemeButton1;
    this.ThemeButton2 = ThemeButton2;
    this.ThemeButton3 = ThemeButton3;
    this.changePassword = changePassword;
    this.editProfile = editProfile;
    this.email = email;
    this.email2 = email2;
    this.forgotPasswordText = forgotPasswordText;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.imageView = imageView;
    this.kiosk = kiosk;
    this.login = login;
    this.loginMessage = loginMessage;
    this.logout = logout;
    this.name = name;
    this.password = password;
    this.register = register;
    this.terms = terms;
    this.terms2 = terms2;
    this.textView14 = textView14;
    this.textView142 = textView142;
    this.textView8 = textView8;
    this.themeSelector = themeSelector;
    this.themeText = themeText;
    this.userImage = userImage;
    this.version = version;
  }

  /**
   * Each of the three setters is abstract so the subclass can mark its own model dirty and
   * schedule a rebind; all of them accept null.
   */
  public abstract void setModel(@Nullable ProfileBindingModel model);

  @Nullable
  public ProfileBindingModel getModel() {
    return mModel;
  }

  public abstract void setTermsModel(@Nullable ContactAndTermsBindingModel termsModel);

  @Nullable
  public ContactAndTermsBindingModel getTermsModel() {
    return mTermsModel;
  }

  public abstract void setLoginmodel(@Nullable LoginBindingModel loginmodel);

  @Nullable
  public LoginBindingModel getLoginmodel() {
    return mLoginmodel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
