/*
 * Implements the palate score binding for the event layout: the constructor maps the layout's
 * views into a 14-slot array, clears the tags of the views that carry bound values and marks
 * everything dirty. setModel or invalidateAll record dirty bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then reads the model once and pushes its background,
 * formatted score and the score's two totals into four views. No observable fields are tracked, so
 * changes inside the model show only after setModel or invalidateAll is called again.
 */
package com.norvonix.sampleox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.domain.events.models.PalateScore;
import com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel;

public class TastingResultsEventPalateScoreBindingImpl extends TastingResultsEventPalateScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes 5 to 13 belong to views found by their IDs; slots 0 to 4 are the root and
        // the views with bound values, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_rated_text, 5);
        sViewsWithIds.put(R.id.total_correct_text, 6);
        sViewsWithIds.put(R.id.palate_score_container, 7);
        sViewsWithIds.put(R.id.total_rated_container, 8);
        sViewsWithIds.put(R.id.total_correct_container, 9);
        sViewsWithIds.put(R.id.score_text, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.palate_score_description, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TastingResultsEventPalateScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TastingResultsEventPalateScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the matching view; for example the background container
        // is slot 1 and the total score value is slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, on the background container, the root and
        // the three value views.
        this.backgroundContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCorrectValue.setTag(null);
        this.totalRatedValue.setTag(null);
        this.totalScoreValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 falls inside the 0x3 mask checked
                // in executeBindings, so it forces the same full pass as a new model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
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
            setModel((TastingResultsPalateScoreBindingModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TastingResultsPalateScoreBindingModel Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed; the local field count passed to the parent
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelScoreTotalCorrectString = null;
        TastingResultsPalateScoreBindingModel model = mModel;
        int modelScoreTotalCorrect = 0;
        PalateScore modelScore = null;
        String modelScoreTotalRatedString = null;
        int modelScoreTotalRated = 0;
        Drawable modelBackgroundViewGetContext = null;
        String modelFormattedScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the drawable and formatted score null, and both counts at 0.
                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                    // read model.background(getRoot().getContext())
                    modelBackgroundViewGetContext = model.background(getRoot().getContext());
                    // read model.getFormattedScore()
                    modelFormattedScore = model.getFormattedScore();
                }

            if(modelScore != null) {
                // read model.score.totalCorrect
                modelScoreTotalCorrect = modelScore.getTotalCorrect();
                // read model.score.totalRated
                modelScoreTotalRated = modelScore.getTotalRated();
            }

                // Counts become plain decimal text, for example totalCorrect 7 gives "7"; with no
                // model or no score both views show "0".
                modelScoreTotalCorrectString = (modelScoreTotalCorrect) + "";
                modelScoreTotalRatedString = (modelScoreTotalRated) + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable from a missing model clears the container background.
            ViewBindingAdapter.setBackground(this.backgroundContainer, modelBackgroundViewGetContext);
            TextViewBindingAdapter.setText(this.totalCorrectValue, modelScoreTotalCorrectString);
            TextViewBindingAdapter.setText(this.totalRatedValue, modelScoreTotalRatedString);
            TextViewBindingAdapter.setText(this.totalScoreValue, modelFormattedScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
