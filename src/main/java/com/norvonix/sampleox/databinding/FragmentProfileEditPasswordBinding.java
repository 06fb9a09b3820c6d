/*
 * Declares the views and model slot of a password change screen, along with the static ways to get
 * a binding for it. inflate builds the layout together with its binding, while bind wraps a root
 * that already exists. A subclass fills the view fields through the constructor and implements
 * setModel; getModel returns whatever was last stored.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.profile.ProfileEditPasswordBindingModel;

/**
 * Binding for R.layout.fragment_profile_edit_password: the current and new password fields and
 * the button that submits them.
 */
public abstract class FragmentProfileEditPasswordBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once, from the views the subclass passes to the
   * constructor.
   */
  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button updatePassword;

  /**
   * Left null when nobody is signed in; the fields then stay empty and the button does
   * nothing.
   */
  @Bindable
  protected ProfileEditPasswordBindingModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentProfileEditPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText currentPassword, EditText newPassword, Button updatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.updatePassword = updatePassword;
  }

  /**
   * The base class only holds mModel; storing it and scheduling a rebind is left to the subclass.
   */
  public abstract void setModel(@Nullable ProfileEditPasswordBindingModel model);

  @Nullable
  public ProfileEditPasswordBindingModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; if attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_password, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating one, using the default component.
   */
  public static FragmentProfileEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_profile_edit_password, or the cast fails.
    return (FragmentProfileEditPasswordBinding)bind(component, view, R.layout.fragment_profile_edit_password);
  }
}
