/*
 * Binds a palate score model to a results card, showing the model's formatted score, the rated and
 * correct totals as decimal text, and a background drawable the model builds from the root view's
 * context. The constructor finds the views once through mapBindings. After that, setModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind: 0x1 marks a new model and 0x2
 * a full invalidation. executeBindings later takes and clears those bits under the instance lock,
 * then pushes all four values to the views in one pass.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class TastingResultsPalateScoreBindingImpl extends TastingResultsPalateScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public TastingResultsPalateScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must cover the highest slot index, 13, or the index reads in the private
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TastingResultsPalateScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Resets the tags on the root and the four bound views, which mapBindings used to locate
        // them, now that every slot is filled.
        this.backgroundContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCorrectValue.setTag(null);
        this.totalRatedValue.setTag(null);
        this.totalScoreValue.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this call replaces the all-ones initial
        // mDirtyFlags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
                // every view, so a pending 0x1 bit adds nothing.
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
        // Variable id 9 is the model. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel Model) {
        // The field is written before the dirty bit is set, so the bind that the bit triggers
        // reads this model or a later one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that model changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so this just
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setModel that races with a
        // bind leaves a new bit behind. That bit causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalRatedJavaLangString = null;
        int modelScoreTotalCorrect = 0;
        android.graphics.drawable.Drawable modelBackgroundGetRootContext = null;
        com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel model = mModel;
        int modelScoreTotalRated = 0;
        java.lang.String modelFormattedScore = null;
        com.norvonix.sampleox.domain.events.models.PalateScore modelScore = null;
        java.lang.String modelTotalCorrectJavaLangString = null;

        // Either bit recomputes everything. With a null model the locals keep their defaults, so
        // the background and the score text receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                    // read model.background(getRoot().getContext())
                    modelBackgroundGetRootContext = model.background(getRoot().getContext());
                    // read model.formattedScore
                    modelFormattedScore = model.getFormattedScore();
                }

                // A null score leaves both totals at 0. For example, totalRated 12 and
                // totalCorrect 9 become the texts "12" and "9".
                if (modelScore != null) {
                    // read model.score.totalRated
                    modelScoreTotalRated = modelScore.getTotalRated();
                    // read model.score.totalCorrect
                    modelScoreTotalCorrect = modelScore.getTotalCorrect();
                }
                    // read model.score.totalRated.toString()
                    modelTotalRatedJavaLangString = java.lang.Integer.toString(modelScoreTotalRated);
                    // read model.score.totalCorrect.toString()
                    modelTotalCorrectJavaLangString = java.lang.Integer.toString(modelScoreTotalCorrect);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundContainer, modelBackgroundGetRootContext);
            // Totals go through Integer.toString, so a null model or null score displays "0"
            // rather than an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCorrectValue, modelTotalCorrectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRatedValue, modelTotalRatedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreValue, modelFormattedScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
