/*
 * Gives typed access to the fragment_describe_rating_hedonic_reminder layout and its
 * ComboRatingHedonicReminderBindingModel. Static inflate overloads build the views from an
 * inflater, and bind overloads wrap a view already built from this layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which do the
 * work with this layout's id. The model lives in mModel. The subclass in this package stores it
 * there in setModel and registers it as its single observed object.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel;

/**
 * Holds the views of fragment_describe_rating_hedonic_reminder, the message that asks for the
 * hedonic rating first. The subclass supplies setModel and decides when it is refreshed.
 */
public abstract class FragmentDescribeRatingHedonicReminderBinding extends ViewDataBinding {
  @Bindable
  protected ComboRatingHedonicReminderBindingModel mModel;

  /**
   * The implementation in this package passes 1 here: one slot for observing the model it receives
   * in setModel.
   */
  protected FragmentDescribeRatingHedonicReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ComboRatingHedonicReminderBindingModel model);

  @Nullable
  public ComboRatingHedonicReminderBindingModel getModel() {
    // Returns the last model given to setModel, or null before any has been set.
    return mModel;
  }

  @NonNull
  public static FragmentDescribeRatingHedonicReminderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingHedonicReminderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDescribeRatingHedonicReminderBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_hedonic_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeRatingHedonicReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingHedonicReminderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back unattached, for the caller to add to a
    // container.
    return ViewDataBinding.<FragmentDescribeRatingHedonicReminderBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_hedonic_reminder, null, false, component);
  }

  @NonNull
  public static FragmentDescribeRatingHedonicReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDescribeRatingHedonicReminderBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_describe_rating_hedonic_reminder layout.
    return (FragmentDescribeRatingHedonicReminderBinding)bind(component, view, R.layout.fragment_describe_rating_hedonic_reminder);
  }
}
