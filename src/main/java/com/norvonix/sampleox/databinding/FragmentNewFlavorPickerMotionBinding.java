/*
 * Declares the binding for the fragment_new_flavor_picker_motion layout. It exposes seventeen
 * non-null views, among them a MotionLayout, a FlingDetectingNestedScrollView and a
 * FragmentContainerView, plus the same nullable FlavorPickerBindingModel field the plain picker
 * binding uses. Instances come from the static inflate and bind methods, which pass that layout id
 * to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given. The
 * caller then supplies a model through setModel, which a subclass implements, and getModel reads
 * the stored field back.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.views.FlingDetectingNestedScrollView;
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel;
import com.mikepenz.iconics.view.IconicsTextView;

public abstract class FragmentNewFlavorPickerMotionBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from views already found in the
   * inflated layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView flavorCategoriesTitle;

  @NonNull
  public final RecyclerView flavorCategoryRecyclerView;

  @NonNull
  public final ImageView flavorMapIcon;

  @NonNull
  public final ImageView flavorMapIcon2;

  @NonNull
  public final ConstraintLayout flavorsContainer;

  @NonNull
  public final RecyclerView flavorsRecyclerView;

  @NonNull
  public final TextView flavorsTitle;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView pick3Text;

  @NonNull
  public final View scrollNextIndicator;

  @NonNull
  public final View scrollPrevIndicator;

  @NonNull
  public final FlingDetectingNestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final IconicsTextView viewAll;

  /**
   * Last model given to setModel; it is null until one is set, and getModel returns it as is.
   */
  @Bindable
  protected FlavorPickerBindingModel mModel;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding;
   * the view arguments follow the order of the field declarations.
   */
  protected FragmentNewFlavorPickerMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView flavorCategoriesTitle,
      RecyclerView flavorCategoryRecyclerView, ImageView flavorMapIcon, ImageView flavorMapIcon2,
      ConstraintLayout flavorsContainer, RecyclerView flavorsRecyclerView, TextView flavorsTitle,
      MotionLayout motionLayout, TextView pick3Text, View scrollNextIndicator,
      View scrollPrevIndicator, FlingDetectingNestedScrollView scrollView,
      FragmentContainerView searchContainer, ImageView searchIcon, EditText searchText,
      IconicsTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flavorCategoriesTitle = flavorCategoriesTitle;
    this.flavorCategoryRecyclerView = flavorCategoryRecyclerView;
    this.flavorMapIcon = flavorMapIcon;
    this.flavorMapIcon2 = flavorMapIcon2;
    this.flavorsContainer = flavorsContainer;
    this.flavorsRecyclerView = flavorsRecyclerView;
    this.flavorsTitle = flavorsTitle;
    this.motionLayout = motionLayout;
    this.pick3Text = pick3Text;
    this.scrollNextIndicator = scrollNextIndicator;
    this.scrollPrevIndicator = scrollPrevIndicator;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.viewAll = viewAll;
  }

  /**
   * Implementations update the stored model, move the change registration to it and schedule a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable FlavorPickerBindingModel model);

  @Nullable
  public FlavorPickerBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNewFlavorPickerMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views become children of root; when false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentNewFlavorPickerMotionBinding>inflateInternal(inflater, R.layout.fragment_new_flavor_picker_motion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFlavorPickerMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views start detached and without parent layout parameters.
    return ViewDataBinding.<FragmentNewFlavorPickerMotionBinding>inflateInternal(inflater, R.layout.fragment_new_flavor_picker_motion, null, false, component);
  }

  @NonNull
  public static FragmentNewFlavorPickerMotionBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFlavorPickerMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_new_flavor_picker_motion, and the base result is cast
    // to this class.
    return (FragmentNewFlavorPickerMotionBinding)bind(component, view, R.layout.fragment_new_flavor_picker_motion);
  }
}
