/*
 * Abstract binding for an onboarding page. It has four public final views, assigned once in the
 * constructor, plus the @Bindable mModel that the concrete subclass reads to fill them. setModel
 * is abstract: in FragmentFlavormapOnboardingPageBindingImpl it stores the model, marks it dirty,
 * notifies property 9 and requests a rebind, while getModel just returns the field. The inflate
 * and bind overloads create or wrap the R.layout.fragment_flavormap_onboarding_page tree, and each
 * short overload forwards with DataBindingUtil.getDefaultComponent().
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingPageBindingModel;

/**
 * Binding for one flavour-map onboarding page. The image, title, description and button text
 * all come from the model.
 */
public abstract class FragmentFlavormapOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Its click reaches the model's onNext through the subclass's listener, and only while a model
   * is set.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setModel is called. With no model the page shows no image or text.
   */
  @Bindable
  protected FlavorMapOnboardingPageBindingModel mModel;

  /**
   * The views arrive in alphabetical field order, not layout order; the subclass takes them from
   * slots 3, 1, 4 and 2.
   */
  protected FragmentFlavormapOnboardingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image, Button nextButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.nextButton = nextButton;
    this.title = title;
  }

  /**
   * The views change at the next binding pass, not inside this call.
   */
  public abstract void setModel(@Nullable FlavorMapOnboardingPageBindingModel model);

  @Nullable
  public FlavorMapOnboardingPageBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFlavormapOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavormapOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params; with attachToRoot true the tree is also added
    // to it.
    return ViewDataBinding.<FragmentFlavormapOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_flavormap_onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavormapOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavormapOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlavormapOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_flavormap_onboarding_page, null, false, component);
  }

  /**
   * Wraps an existing tree of this layout, using the default component.
   */
  public static FragmentFlavormapOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavormapOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_flavormap_onboarding_page, or the cast fails.
    return (FragmentFlavormapOnboardingPageBinding)bind(component, view, R.layout.fragment_flavormap_onboarding_page);
  }
}
