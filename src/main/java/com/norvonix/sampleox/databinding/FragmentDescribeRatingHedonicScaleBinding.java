/*
 * Declares the typed handles for the hedonic scale layout: a container, an IntensitySeekBar, two
 * EmojiTextView labels and a value TextView. Each handle is stored once in the constructor from
 * views that the concrete subclass maps. The bound ComboRatingHedonicStringScaleBindingModel lives
 * in mModel, and getModel returns that field as it stands, so a setModel implementation has to
 * write the field for the getter to see the model. The static factories inflate the layout or
 * attach to an existing root, and all of them pass R.layout.fragment_describe_rating_hedonic_scale
 * to the base class, with the default component supplied where none is given.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vanniktech.emoji.EmojiTextView;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.views.IntensitySeekBar;
import com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicStringScaleBindingModel;

/**
 * Holds the views of fragment_describe_rating_hedonic_scale: the container, the slider, the
 * two emoji end labels and the value text. The subclass supplies setModel and decides when
 * the views are refreshed.
 */
public abstract class FragmentDescribeRatingHedonicScaleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hedonicContainer;

  @NonNull
  public final IntensitySeekBar hedonicSlider;

  @NonNull
  public final EmojiTextView hedonicValueEmojiHigh;

  @NonNull
  public final EmojiTextView hedonicValueEmojiLow;

  @NonNull
  public final TextView hedonicValueText;

  /**
   * The last model passed to setModel, or null before any is set.
   */
  @Bindable
  protected ComboRatingHedonicStringScaleBindingModel mModel;

  /**
   * The two EmojiTextView parameters share a type, so a subclass call that swaps them would still
   * compile and store the high and low labels in the wrong fields.
   */
  protected FragmentDescribeRatingHedonicScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hedonicContainer, IntensitySeekBar hedonicSlider,
      EmojiTextView hedonicValueEmojiHigh, EmojiTextView hedonicValueEmojiLow,
      TextView hedonicValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hedonicContainer = hedonicContainer;
    this.hedonicSlider = hedonicSlider;
    this.hedonicValueEmojiHigh = hedonicValueEmojiHigh;
    this.hedonicValueEmojiLow = hedonicValueEmojiLow;
    this.hedonicValueText = hedonicValueText;
  }

  /**
   * Callers may pass null; what a null model does to the views is up to the implementation.
   */
  public abstract void setModel(@Nullable ComboRatingHedonicStringScaleBindingModel model);

  @Nullable
  public ComboRatingHedonicStringScaleBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDescribeRatingHedonicScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingHedonicScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies the layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentDescribeRatingHedonicScaleBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_hedonic_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescribeRatingHedonicScaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescribeRatingHedonicScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the layout's root are not applied to it.
    return ViewDataBinding.<FragmentDescribeRatingHedonicScaleBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_hedonic_scale, null, false, component);
  }

  @NonNull
  public static FragmentDescribeRatingHedonicScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind returns a plain ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentDescribeRatingHedonicScaleBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_describe_rating_hedonic_scale layout.
    return (FragmentDescribeRatingHedonicScaleBinding)bind(component, view, R.layout.fragment_describe_rating_hedonic_scale);
  }
}
