/*
 * Exposes the four views of fragment_new_badge as typed fields: a pager, a tab layout and two text
 * lines. The layout has no bindable variables. The static inflate and bind methods all pass
 * R.layout.fragment_new_badge to ViewDataBinding, using the default binding component unless a
 * caller gives one. The concrete subclass resolves the views and hands them to the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norvonix.sampleox.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentNewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  /**
   * All four views must already be resolved by the caller; none are looked up here, they are
   * stored as passed.
   */
  protected FragmentNewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout, TextView textLine1, TextView textLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBadgeBinding>inflateInternal(inflater, R.layout.fragment_new_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBadgeBinding>inflateInternal(inflater, R.layout.fragment_new_badge, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_badge instead of inflating a new one.
   */
  public static FragmentNewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewBadgeBinding)bind(component, view, R.layout.fragment_new_badge);
  }
}
