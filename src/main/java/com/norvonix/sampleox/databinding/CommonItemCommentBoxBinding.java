/*
 * Declares the typed binding for the comment-box layout. It exposes the EditText and the
 * length-indicator TextView, holds the current CommentBoxBindingModel, and provides static inflate
 * and bind factories over R.layout.common_item_comment_box. Writing the model to the views and
 * wiring the text-change listener are left to the concrete subclass's setModel and
 * executeBindings.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel;

public abstract class CommonItemCommentBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView lengthIndicator;

  @Bindable
  protected CommentBoxBindingModel mModel;

  protected CommonItemCommentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView lengthIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lengthIndicator = lengthIndicator;
  }

  /**
   * Implementations store the model and request a rebind; the annotation allows a null model.
   */
  public abstract void setModel(@Nullable CommentBoxBindingModel model);

  @Nullable
  public CommentBoxBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CommonItemCommentBoxBinding>inflateInternal(inflater, R.layout.common_item_comment_box, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<CommonItemCommentBoxBinding>inflateInternal(inflater, R.layout.common_item_comment_box, null, false, component);
  }

  @NonNull
  public static CommonItemCommentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemCommentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a common_item_comment_box layout.
    return (CommonItemCommentBoxBinding)bind(component, view, R.layout.common_item_comment_box);
  }
}
