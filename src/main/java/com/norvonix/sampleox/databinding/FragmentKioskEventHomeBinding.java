/*
 * Declares the typed view holder for the kiosk event home layout. The scroll container, the email,
 * name and organization fields, the start button, the TastingEventListItemView and the title are
 * exposed as final fields. The bound KioskEventHomeBindingModel is kept in mModel. The static
 * inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_kiosk_event_home, which supplies the concrete subclass for that layout.
 * setModel is abstract and left to that subclass.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.dashboard.TastingEventListItemView;
import com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel;

public abstract class FragmentKioskEventHomeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText organization;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TastingEventListItemView tastingEventListItemView;

  @NonNull
  public final TextView title;

  /**
   * Holds the model from setModel. It is null until one is set and is returned unchanged by
   * getModel.
   */
  @Bindable
  protected KioskEventHomeBindingModel mModel;

  /**
   * Stores views already found in the inflated tree. _localFieldCount is the number of observable
   * slots the subclass will track.
   */
  protected FragmentKioskEventHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView container, EditText email, EditText name,
      EditText organization, Button startButton, TastingEventListItemView tastingEventListItemView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.email = email;
    this.name = name;
    this.organization = organization;
    this.startButton = startButton;
    this.tastingEventListItemView = tastingEventListItemView;
    this.title = title;
  }

  public abstract void setModel(@Nullable KioskEventHomeBindingModel model);

  @Nullable
  public KioskEventHomeBindingModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. attachToRoot true adds the new view to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentKioskEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskEventHomeBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_home, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentKioskEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskEventHomeBinding>inflateInternal(inflater, R.layout.fragment_kiosk_event_home, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without inflating a new one.
   */
  public static FragmentKioskEventHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskEventHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKioskEventHomeBinding)bind(component, view, R.layout.fragment_kiosk_event_home);
  }
}
