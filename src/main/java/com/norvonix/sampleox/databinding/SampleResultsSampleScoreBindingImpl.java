/*
 * Binds a sample score model to the score views. The user score and the maximum score appear as
 * strings supplied by the model, and their integer forms drive the progress bar's maximum and
 * progress. setModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object's lock and then writes all four
 * values together.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.SampleResultsSampleScoreBindingModel;

public class SampleResultsSampleScoreBindingImpl extends SampleResultsSampleScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView11 and textView13 carry no expressions and are found by id into slots 4 and 5.
        // Slots 0 to 3 hold the root and the bound views.
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.textView13, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SampleResultsSampleScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, userScore, maxScore, the progress bar and the two text views
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SampleResultsSampleScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.maxScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.userScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit falls under the 0x3 mask, so the first pass writes every
                // score value.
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
        // Only id 9 is handled. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setModel((SampleResultsSampleScoreBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SampleResultsSampleScoreBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit also matches the 0x3 mask, so each setModel rewrites the texts and the
            // progress bar together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so changed scores inside the same model show only after
        // setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelMaxScoreInt = 0;
        synchronized(this) {
            // Clearing under the lock keeps any bits set by a concurrent setModel for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMaxScoreText = null;
        java.lang.String modelUserScoreText = null;
        com.norvonix.sampleox.ui.results.SampleResultsSampleScoreBindingModel model = mModel;
        int modelScoreInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both integers at 0 and both texts null, so the bar is set to
                // a maximum of 0 and a progress of 0.
                if (model != null) {
                    // read model.maxScoreInt
                    modelMaxScoreInt = model.getMaxScoreInt();
                    // read model.userScoreText
                    modelUserScoreText = model.getUserScoreText();
                    // read model.maxScoreText
                    modelMaxScoreText = model.getMaxScoreText();
                    // read model.scoreInt
                    modelScoreInt = model.getScoreInt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxScore, modelMaxScoreText);
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum. With the default maximum of 100, a score of 150 out of 200 set
            // first would be stored as 100.
            this.progressBar2.setMax(modelMaxScoreInt);
            this.progressBar2.setProgress(modelScoreInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userScore, modelUserScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
