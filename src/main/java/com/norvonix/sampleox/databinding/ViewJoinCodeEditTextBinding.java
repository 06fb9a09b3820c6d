/*
 * Exposes the view_join_code_edit_text layout as a typed binding whose one view handle, joinCode,
 * is an AppCompatEditText. The constructor stores the edit text it is given. The static inflate
 * and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id and return this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public abstract class ViewJoinCodeEditTextBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same edit text for the binding's
   * lifetime.
   */
  @NonNull
  public final AppCompatEditText joinCode;

  protected ViewJoinCodeEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText joinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinCode = joinCode;
  }

  @NonNull
  public static ViewJoinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewJoinCodeEditTextBinding>inflateInternal(inflater, R.layout.view_join_code_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJoinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJoinCodeEditTextBinding>inflateInternal(inflater, R.layout.view_join_code_edit_text, null, false, component);
  }

  public static ViewJoinCodeEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJoinCodeEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewJoinCodeEditTextBinding)bind(component, view, R.layout.view_join_code_edit_text);
  }
}
