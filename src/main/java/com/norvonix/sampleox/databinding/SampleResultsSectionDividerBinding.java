/*
 * Gives inflate and bind entry points for the section divider layout, which has no variables and
 * exposes no views as fields. The overloads without a component pass the default binding
 * component. The overloads that take a component are marked deprecated.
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

public abstract class SampleResultsSectionDividerBinding extends ViewDataBinding {
  /**
   * Only the base class state is set, since there are no views or model to hold.
   */
  protected SampleResultsSectionDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SampleResultsSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the divider layout. With attachToRoot false, root only supplies layout parameters
    // and the view is returned unattached.
    return ViewDataBinding.<SampleResultsSectionDividerBinding>inflateInternal(inflater, R.layout.sample_results_section_divider, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the divider is returned without parent layout parameters.
    return ViewDataBinding.<SampleResultsSectionDividerBinding>inflateInternal(inflater, R.layout.sample_results_section_divider, null, false, component);
  }

  public static SampleResultsSectionDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsSectionDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the divider layout for the cast to succeed.
    return (SampleResultsSectionDividerBinding)bind(component, view, R.layout.sample_results_section_divider);
  }
}
