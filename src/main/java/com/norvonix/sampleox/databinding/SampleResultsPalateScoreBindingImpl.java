/*
 * Binds a palate score model to three value text views. The rated, missed and correct counts
 * arrive from the model as ready-made strings and are copied into ratedValue, missedValue and
 * correctValue. setModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock before writing the
 * texts. The other six text views are only located by id and are never written here.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.SampleResultsPalateScoreBindingModel;

public class SampleResultsPalateScoreBindingImpl extends SampleResultsPalateScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views hold no expressions and are found by id into slots 4 to 9. Slots 0 to 3
        // hold the root and the three value views.
        sViewsWithIds.put(R.id.rated_text, 4);
        sViewsWithIds.put(R.id.rated_desc, 5);
        sViewsWithIds.put(R.id.correct_text, 6);
        sViewsWithIds.put(R.id.correct_desc, 7);
        sViewsWithIds.put(R.id.missed_text, 8);
        sViewsWithIds.put(R.id.missed_desc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SampleResultsPalateScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, the three value views and the six views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SampleResultsPalateScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. For example, correctDesc comes from slot
        // 7 and ratedValue from slot 1, which matches the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views with binding expressions had tags to clear, so the views located by id
        // are left as they are.
        this.correctValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missedValue.setTag(null);
        this.ratedValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit. It falls under the 0x3 mask, so the first pass
                // writes all three texts.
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
        // Any id other than 9 is not a variable of this binding, so the call returns false.
        if (9 == variableId) {
            setModel((SampleResultsPalateScoreBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SampleResultsPalateScoreBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x1 bit alone also matches the 0x3 mask, so each setModel rewrites all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so new text inside the same model object shows only after
        // setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a model change made during this pass marked for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFlavorsRatedText = null;
        java.lang.String modelFlavorsMissedText = null;
        com.norvonix.sampleox.ui.results.SampleResultsPalateScoreBindingModel model = mModel;
        java.lang.String modelFlavorsCorrectText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and those nulls are then written to
                // the value views.
                if (model != null) {
                    // read model.flavorsRatedText
                    modelFlavorsRatedText = model.getFlavorsRatedText();
                    // read model.flavorsMissedText
                    modelFlavorsMissedText = model.getFlavorsMissedText();
                    // read model.flavorsCorrectText
                    modelFlavorsCorrectText = model.getFlavorsCorrectText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctValue, modelFlavorsCorrectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missedValue, modelFlavorsMissedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratedValue, modelFlavorsRatedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
