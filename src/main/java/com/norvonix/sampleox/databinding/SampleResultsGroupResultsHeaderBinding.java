/*
 * Holds the single TextView of the group results header layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. Each short overload
 * forwards to its longer twin with the default binding component. The longer forms hand the layout
 * id to the library's inflateInternal or bind, which create the binding for that layout and return
 * it under this type.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public abstract class SampleResultsGroupResultsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  /**
   * Only a subclass can call this. The TextView must be the one found in the inflated layout,
   * since the field is final and never reassigned.
   */
  protected SampleResultsGroupResultsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
  }

  @NonNull
  public static SampleResultsGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root; when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SampleResultsGroupResultsHeaderBinding>inflateInternal(inflater, R.layout.sample_results_group_results_header, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleResultsGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<SampleResultsGroupResultsHeaderBinding>inflateInternal(inflater, R.layout.sample_results_group_results_header, null, false, component);
  }

  public static SampleResultsGroupResultsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsGroupResultsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning a binding
    // for this layout id.
    return (SampleResultsGroupResultsHeaderBinding)bind(component, view, R.layout.sample_results_group_results_header);
  }
}
