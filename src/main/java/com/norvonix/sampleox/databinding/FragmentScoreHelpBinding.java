/*
 * Inflates R.layout.fragment_score_help, or attaches to a view already inflated from it, and
 * returns the binding. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. As a result, every inflation ends in
 * ViewDataBinding.inflateInternal with this layout id, and every attach ends in
 * ViewDataBinding.bind.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

/**
 * Binding for the static score help screen. It exposes no child views and declares no
 * variables.
 */
public abstract class FragmentScoreHelpBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for _localFieldCount, because nothing here is observed.
   */
  protected FragmentScoreHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScoreHelpBinding>inflateInternal(inflater, R.layout.fragment_score_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentScoreHelpBinding>inflateInternal(inflater, R.layout.fragment_score_help, null, false, component);
  }

  public static FragmentScoreHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_score_help, or the cast fails.
    return (FragmentScoreHelpBinding)bind(component, view, R.layout.fragment_score_help);
  }
}
