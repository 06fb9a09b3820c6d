/*
 * Declares the typed view holder for the join-code screen. It exposes the edit text, submit
 * button, progress bar and five text views as final fields, and it keeps the bound
 * JoinCodeBindingModel in mModel. Every static inflate and bind overload goes through
 * ViewDataBinding with R.layout.fragment_join_code, which builds the concrete subclass for that
 * layout. setModel is abstract, so that subclass registers the model and schedules view updates.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel;

public abstract class FragmentJoinCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText joinCodeEditText;

  @NonNull
  public final Button joinCodeSubmit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the model last passed to setModel. It is null until a model is set, and getModel returns
   * it unchanged.
   */
  @Bindable
  protected JoinCodeBindingModel mModel;

  /**
   * Receives views that were already found in the inflated hierarchy. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentJoinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText joinCodeEditText, Button joinCodeSubmit, ProgressBar progressBar,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinCodeEditText = joinCodeEditText;
    this.joinCodeSubmit = joinCodeSubmit;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setModel(@Nullable JoinCodeBindingModel model);

  @Nullable
  public JoinCodeBindingModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinCodeBinding>inflateInternal(inflater, R.layout.fragment_join_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinCodeBinding>inflateInternal(inflater, R.layout.fragment_join_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_join_code instead of inflating new views.
   */
  public static FragmentJoinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinCodeBinding)bind(component, view, R.layout.fragment_join_code);
  }
}
