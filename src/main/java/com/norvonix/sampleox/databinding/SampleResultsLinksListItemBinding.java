/*
 * Gives typed access to the views of the links list item layout and to the model bound to it.
 * Callers get an instance through inflate, which creates the views from the layout, or through
 * bind, which wraps a view tree already inflated from the same layout. The overloads without a
 * component pass the default binding component. The concrete subclass fills the four view fields
 * from the inflated tree and implements setModel, which stores the model that getModel later
 * returns.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.SampleResultsLinksListItemBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class SampleResultsLinksListItemBinding extends ViewDataBinding {
  @NonNull
  public final IconicsImageView clickIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so that a change to it can be announced by id through notifyPropertyChanged.
   * The subclass's setModel writes it, and it stays null until a model is set.
   */
  @Bindable
  protected SampleResultsLinksListItemBindingModel mModel;

  /**
   * Each view argument must come from the same inflated layout and sit in its named position. The
   * subclass passes zero as the count of observed local fields.
   */
  protected SampleResultsLinksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsImageView clickIcon, ImageView imageView3, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickIcon = clickIcon;
    this.imageView3 = imageView3;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(
      @Nullable SampleResultsLinksListItemBindingModel Model);

  @Nullable
  public SampleResultsLinksListItemBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static SampleResultsLinksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsLinksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item's layout resource and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<SampleResultsLinksListItemBinding>inflateInternal(inflater, R.layout.sample_results_links_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SampleResultsLinksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleResultsLinksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<SampleResultsLinksListItemBinding>inflateInternal(inflater, R.layout.sample_results_links_list_item, null, false, component);
  }

  public static SampleResultsLinksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleResultsLinksListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this item's layout, so that the
    // binding created for it is of this type.
    return (SampleResultsLinksListItemBinding)bind(component, view, R.layout.sample_results_links_list_item);
  }
}
