/*
 * Gives a typed reference to the single title view of the tasting_results_leaderboard_header
 * layout; it declares no model, so the caller sets the title text on the view directly. The
 * inflate and bind methods pass the layout resource to the data binding library, which returns the
 * concrete implementation.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public abstract class TastingResultsLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaderboardTitle;

  /**
   * Stores the title view resolved from the inflated layout.
   */
  protected TastingResultsLeaderboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leaderboardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardTitle = leaderboardTitle;
  }

  @NonNull
  public static TastingResultsLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false uses root only for layout parameters.
    return ViewDataBinding.<TastingResultsLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<TastingResultsLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.tasting_results_leaderboard_header, null, false, component);
  }

  public static TastingResultsLeaderboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsLeaderboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, as lookup is keyed by its layout resource.
    return (TastingResultsLeaderboardHeaderBinding)bind(component, view, R.layout.tasting_results_leaderboard_header);
  }
}
