/*
 * Declares the binding for the fragment_new_flavor_picker layout: twelve non-null view references
 * plus one nullable model field that a subclass fills and keeps in sync. Callers get an instance
 * through the static inflate or bind methods, and each of them ends in a ViewDataBinding call
 * keyed by that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. After creation the caller hands a
 * FlavorPickerBindingModel to setModel, and getModel returns whatever was last stored.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel;
import com.mikepenz.iconics.view.IconicsButton;

public abstract class FragmentNewFlavorPickerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and declared non-null, so code can use it
   * without checks for as long as the binding lives.
   */
  @NonNull
  public final IconicsButton expandCollapseButton;

  @NonNull
  public final ConstraintLayout flavorCategoryContainer;

  @NonNull
  public final RecyclerView flavorCategoryRecyclerView;

  @NonNull
  public final ImageView flavorMapIcon2;

  @NonNull
  public final ConstraintLayout flavorsContainer;

  @NonNull
  public final RecyclerView flavorsRecyclerView;

  @NonNull
  public final TextView flavorsTitle;

  @NonNull
  public final TextView pick3Text;

  @NonNull
  public final View scrollNextIndicator;

  @NonNull
  public final View scrollPrevIndicator;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  /**
   * Holds the model last passed to setModel; it is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected FlavorPickerBindingModel mModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register
   * for change notifications; the view arguments arrive already located in the inflated hierarchy
   * and follow the field order.
   */
  protected FragmentNewFlavorPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconicsButton expandCollapseButton,
      ConstraintLayout flavorCategoryContainer, RecyclerView flavorCategoryRecyclerView,
      ImageView flavorMapIcon2, ConstraintLayout flavorsContainer,
      RecyclerView flavorsRecyclerView, TextView flavorsTitle, TextView pick3Text,
      View scrollNextIndicator, View scrollPrevIndicator, ImageView searchIcon,
      EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseButton = expandCollapseButton;
    this.flavorCategoryContainer = flavorCategoryContainer;
    this.flavorCategoryRecyclerView = flavorCategoryRecyclerView;
    this.flavorMapIcon2 = flavorMapIcon2;
    this.flavorsContainer = flavorsContainer;
    this.flavorsRecyclerView = flavorsRecyclerView;
    this.flavorsTitle = flavorsTitle;
    this.pick3Text = pick3Text;
    this.scrollNextIndicator = scrollNextIndicator;
    this.scrollPrevIndicator = scrollPrevIndicator;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  /**
   * Implementations store the model, move the change registration to it and schedule a rebind;
   * null is accepted and leaves the views with default values.
   */
  public abstract void setModel(@Nullable FlavorPickerBindingModel model);

  @Nullable
  public FlavorPickerBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNewFlavorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, the inflated views become children of root when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentNewFlavorPickerBinding>inflateInternal(inflater, R.layout.fragment_new_flavor_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFlavorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned views start detached and carry no
    // parent layout parameters.
    return ViewDataBinding.<FragmentNewFlavorPickerBinding>inflateInternal(inflater, R.layout.fragment_new_flavor_picker, null, false, component);
  }

  @NonNull
  public static FragmentNewFlavorPickerBinding bind(@NonNull View view) {
    // Attaches to an already inflated view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the fragment_new_flavor_picker layout, and the result of the
    // base bind is cast to this type.
    return (FragmentNewFlavorPickerBinding)bind(component, view, R.layout.fragment_new_flavor_picker);
  }
}
