/*
 * Gives typed access to the ListView of the dialog_action layout. Overloads without a component
 * supply DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * pass R.layout.dialog_action to ViewDataBinding for inflation or binding.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public abstract class DialogActionBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once from the constructor argument.
   */
  @NonNull
  public final ListView listView;

  protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the required super call that records root view and field count.
    this.listView = listView;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout params.
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, R.layout.dialog_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a window or view group by the
    // caller.
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, R.layout.dialog_action, null, false, component);
  }

  public static DialogActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from dialog_action.
    return (DialogActionBinding)bind(component, view, R.layout.dialog_action);
  }
}
