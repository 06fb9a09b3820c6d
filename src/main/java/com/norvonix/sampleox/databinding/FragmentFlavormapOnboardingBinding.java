/*
 * Abstract binding for the onboarding screen. It holds the pager and the tab strip as public final
 * fields, assigned once by the constructor from views the subclass finds in the inflated tree. The
 * static inflate overloads create that tree from R.layout.fragment_flavormap_onboarding, and the
 * bind overloads wrap one that already exists. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvonix.sampleox.R;

/**
 * Binding for fragment_flavormap_onboarding: the page pager and the tab strip that marks the
 * current page. It declares no variables.
 */
public abstract class FragmentFlavormapOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * pager and tabLayout arrive already cast by the subclass and are stored unchanged.
   */
  protected FragmentFlavormapOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentFlavormapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and root non-null, the tree is also added to root; root alone only
   * supplies layout params for the layout's root view.
   */
  @NonNull
  @Deprecated
  public static FragmentFlavormapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavormapOnboardingBinding>inflateInternal(inflater, R.layout.fragment_flavormap_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavormapOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavormapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavormapOnboardingBinding>inflateInternal(inflater, R.layout.fragment_flavormap_onboarding, null, false, component);
  }

  /**
   * Wraps an already-inflated tree from this layout, using the default component.
   */
  public static FragmentFlavormapOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavormapOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_flavormap_onboarding, or the cast fails.
    return (FragmentFlavormapOnboardingBinding)bind(component, view, R.layout.fragment_flavormap_onboarding);
  }
}
