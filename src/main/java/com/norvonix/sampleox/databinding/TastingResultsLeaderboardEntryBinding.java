/*
 * Holds typed references to the five views of the tasting_results_leaderboard_entry layout, one
 * leaderboard row, and the row's model. The static inflate and bind methods hand that layout
 * resource to the data binding library, which returns the concrete subclass; the model is set
 * through the abstract setModel and read back with getModel.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsLeaderboardEntryBindingModel;

import me.grantland.widget.AutofitTextView;

public abstract class TastingResultsLeaderboardEntryBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final AutofitTextView palateScore;

  @NonNull
  public final View palateScoreContainer;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView tasterName;

  /**
   * Null until setModel runs; the subclass reads it when binding the row.
   */
  @Bindable
  protected TastingResultsLeaderboardEntryBindingModel mModel;

  /**
   * Views arrive already resolved from the inflated layout; the subclass passes 0 for
   * _localFieldCount.
   */
  protected TastingResultsLeaderboardEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, AutofitTextView palateScore,
      View palateScoreContainer, TextView position, TextView tasterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.palateScore = palateScore;
    this.palateScoreContainer = palateScoreContainer;
    this.position = position;
    this.tasterName = tasterName;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears the row's texts and
   * backgrounds on the next pass.
   */
  public abstract void setModel(
      @Nullable TastingResultsLeaderboardEntryBindingModel model);

  @Nullable
  public TastingResultsLeaderboardEntryBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static TastingResultsLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // row.
    return ViewDataBinding.<TastingResultsLeaderboardEntryBinding>inflateInternal(inflater, R.layout.tasting_results_leaderboard_entry, root, attachToRoot, component);
  }

  @NonNull
  public static TastingResultsLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastingResultsLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<TastingResultsLeaderboardEntryBinding>inflateInternal(inflater, R.layout.tasting_results_leaderboard_entry, null, false, component);
  }

  public static TastingResultsLeaderboardEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastingResultsLeaderboardEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout, since lookup is keyed by its layout resource.
    return (TastingResultsLeaderboardEntryBinding)bind(component, view, R.layout.tasting_results_leaderboard_entry);
  }
}
