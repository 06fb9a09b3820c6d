/*
 * Declares the view handles and the model slot for the event header: an icon, a clickable
 * container, the event's location and a subtext line. Static factories inflate the event-header
 * layout or bind an existing view, and they return the concrete subclass. That subclass supplies
 * the views through the constructor and implements setModel, and getModel returns whatever
 * setModel last stored.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsEventHeaderBindingModel;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class TastingResultsEventHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final IconicsImageView eventClickIcon;

  @NonNull
  public final ConstraintLayout eventInfoContainer;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView subtext;

  /**
   * Stored by setModel in the concrete binding; it may be null.
   */
  @Bindable
  protected TastingResultsEventHeaderBindingModel mModel;

  /**
   * Views arrive from the subclass in this fixed order, already located in the inflated layout.
   */
  protected TastingResultsEventHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, IconicsImageView eventClickIcon,
      ConstraintLayout eventInfoContainer, TextView eventLocation, TextView subtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.eventClickIcon = eventClickIcon;
    this.eventInfoContainer = eventInfoContainer;
    this.eventLocation = eventLocation;
    this.subtext = subtext;
  }

  public abstract void setModel(@Nullable TastingResultsEventHeaderBindingModel model);

  @Nullable
  public TastingResultsEventHeaderBindingModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload.
   */
  @NonNull
  public static TastingResultsEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the event-header layout and returns its binding cast to this type.
    return ViewDataBinding.<TastingResultsEventHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TastingResultsEventHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_event_header, null, false, component);
  }

  public static TastingResultsEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsEventHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from the event-header layout; the layout id selects the
    // binding class.
    return (TastingResultsEventHeaderBinding)bind(component, view, R.layout.tasting_results_event_header);
  }
}
