/*
 * Implements the leaderboard row binding: the constructor maps the six views into an array, clears
 * their tags and marks the binding fully dirty. setModel sets a dirty bit and requests a rebind.
 * executeBindings then reads the model's background, name, formatted score, position text and
 * isMyRating flag, and writes them into the views. The score container's border drawable is chosen
 * from that flag, red when it is true and blue otherwise.
 */
package com.norvonix.sampleox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsLeaderboardEntryBindingModel;

public class TastingResultsLeaderboardEntryBindingImpl extends TastingResultsLeaderboardEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no ID map, all six views are located through their binding
        // tags rather than by ID.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TastingResultsLeaderboardEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, slots 0 to 5: the root, the background, position, name, score
        // container and score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TastingResultsLeaderboardEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.background.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.palateScore.setTag(null);
        this.palateScoreContainer.setTag(null);
        this.position.setTag(null);
        this.tasterName.setTag(null);
        setRootTag(root);
        // Requests the first pass so the row is filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask tested in executeBindings, so it forces a full
                // pass just like a new model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the "model" variable
        if (9 == variableId) {
            setModel((TastingResultsLeaderboardEntryBindingModel) variable);
        }
        else {
            // False tells the caller that no variable with this id exists in the layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TastingResultsLeaderboardEntryBindingModel Model) {
        // Field first, then the dirty bit under the lock, so the pass that bit triggers sees this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setModel from being
            // lost; its bit triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TastingResultsLeaderboardEntryBindingModel model = mModel;
        int modelIsMyRatingDrawableRes = 0;
        String modelPositionText = null;
        boolean modelIsMyRating = false;
        Drawable modelIsMyRatingDrawable = null;
        Drawable modelBackgroundViewGetContext = null;
        String modelFormattedScore = null;
        String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all texts and the background stay null and isMyRating stays
                // false.
                if (model != null) {
                    // read model.background(getRoot().getContext())
                    modelBackgroundViewGetContext = model.background(getRoot().getContext());
                    // read model.name
                    modelName = model.getName();
                    // read model.getFormattedScore()
                    modelFormattedScore = model.getFormattedScore();
                    // read model.getPositionText()
                    modelPositionText = model.getPositionText();
                    // read model.isMyRating
                    modelIsMyRating = model.isMyRating();
                }

            // Records the chosen branch in the local copy of the flags, 0x8 for true and 0x4 for
            // false; the later check tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsMyRating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.isMyRating ? @drawable/circle_stroke_border_red_thin : @drawable/circle_stroke_border_blue_thin
                modelIsMyRatingDrawableRes = ((modelIsMyRating) ? (R.drawable.circle_stroke_border_red_thin) : (R.drawable.circle_stroke_border_blue_thin));

                // Resolved with the score container's own context, so that view's theme applies to
                // the drawable.
                modelIsMyRatingDrawable = AppCompatResources.getDrawable(palateScoreContainer.getContext(), modelIsMyRatingDrawableRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values from a missing model clear the backgrounds and empty the texts.
            ViewBindingAdapter.setBackground(this.background, modelBackgroundViewGetContext);
            TextViewBindingAdapter.setText(this.palateScore, modelFormattedScore);
            ViewBindingAdapter.setBackground(this.palateScoreContainer, modelIsMyRatingDrawable);
            TextViewBindingAdapter.setText(this.position, modelPositionText);
            TextViewBindingAdapter.setText(this.tasterName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isMyRating ? @drawable/circle_stroke_border_red_thin : @drawable/circle_stroke_border_blue_thin
        flag 3 (0x8L): model.isMyRating ? @drawable/circle_stroke_border_red_thin : @drawable/circle_stroke_border_blue_thin
    flag mapping end*/
}
