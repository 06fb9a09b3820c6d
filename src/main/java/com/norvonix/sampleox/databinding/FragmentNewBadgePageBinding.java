/*
 * Exposes the button, image and two text views of fragment_new_badge_page as typed fields, and
 * holds one bindable NewBadgePageBindingModel that fills them. Instances come from the static
 * inflate or bind methods, which all hand R.layout.fragment_new_badge_page to ViewDataBinding. The
 * model is then supplied through the abstract setModel, whose subclass stores it and schedules a
 * rebind. getModel just returns the stored model.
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
import com.norvonix.sampleox.ui.results.badges.NewBadgePageBindingModel;

@SuppressWarnings("unchecked")
public abstract class FragmentNewBadgePageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  /**
   * Null until setModel is called; the subclass reads it during binding and again on each button
   * click.
   */
  @Bindable
  protected NewBadgePageBindingModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * stored as passed.
   */
  protected FragmentNewBadgePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, TextView textLine1, TextView textLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  public NewBadgePageBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable NewBadgePageBindingModel model);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNewBadgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBadgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBadgePageBinding>inflateInternal(inflater, R.layout.fragment_new_badge_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentNewBadgePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBadgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBadgePageBinding>inflateInternal(inflater, R.layout.fragment_new_badge_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_badge_page instead of inflating a new one.
   */
  public static FragmentNewBadgePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBadgePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewBadgePageBinding)bind(component, view, R.layout.fragment_new_badge_page);
  }
}
