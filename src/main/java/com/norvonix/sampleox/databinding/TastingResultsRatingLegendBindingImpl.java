/*
 * Binds the rating legend, where the verified attribute container is the only view driven by data.
 * It is shown when modelvisible reports a description baseline and removed from layout otherwise.
 * The constructor finds the views once. After that, setModelvisible sets bit 0x2 and invalidateAll
 * sets 0x4, and each requests a rebind. executeBindings snapshots and clears those bits under the
 * instance lock and applies one visibility value.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsRatingLegendBindingModel;
import com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel;

public class TastingResultsRatingLegendBindingImpl extends TastingResultsRatingLegendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verified_attribute_icon, 2);
        sViewsWithIds.put(R.id.verified_attribute_text, 3);
        sViewsWithIds.put(R.id.your_rating_container, 4);
        sViewsWithIds.put(R.id.your_rating_box, 5);
        sViewsWithIds.put(R.id.your_rating_text, 6);
        sViewsWithIds.put(R.id.group_rating_container, 7);
        sViewsWithIds.put(R.id.group_rating_box, 8);
        sViewsWithIds.put(R.id.group_rating_text, 9);
        sViewsWithIds.put(R.id.flow, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TastingResultsRatingLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TastingResultsRatingLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifiedAttributeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. setModelvisible uses 0x2, and executeBindings
                // reacts to either bit through the mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Id 9 selects model and id 10 selects modelvisible. Other ids return false.
        if (9 == variableId) {
            setModel((TastingResultsTastingHeaderBindingModel) variable);
        }
        else if (10 == variableId) {
            setModelvisible((TastingResultsRatingLegendBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TastingResultsTastingHeaderBindingModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // on its own changes no view.
        this.mModel = Model;
    }
    @Override
    public void setModelvisible(@Nullable TastingResultsRatingLegendBindingModel Modelvisible) {
        this.mModelvisible = Modelvisible;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the container's visibility.
            mDirtyFlags |= 0x2L;
        }
        // 10 is the id of modelvisible, the same id setVariable checks.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setModelvisible during a bind leaves a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelvisibleHasDescriptionBaselineVisibility = 0;
        com.norvonix.sampleox.ui.results.TastingResultsRatingLegendBindingModel modelvisible = mModelvisible;
        java.lang.Boolean modelvisibleBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelvisibleBoolean = false;

        // Example: after setModelvisible the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // visibility is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null modelvisible, or a null result from getHasDescriptionBaseline, leaves a null
            // Boolean. safeUnbox turns that into false, so the container becomes GONE.
            if (modelvisible != null) {
                // read modelvisible.getHasDescriptionBaseline()
                modelvisibleBoolean = modelvisible.getHasDescriptionBaseline();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(modelvisible.getHasDescriptionBaseline())
            androidxDatabindingViewDataBindingSafeUnboxModelvisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelvisibleBoolean);
            // The 0x10 and 0x8 bits record the chosen branch in the local copy only, since
            // mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x6L) != 0) {
                // True selects View.VISIBLE. False, including the null case, selects View.GONE,
                // which also frees the container's space in the layout.
                if(androidxDatabindingViewDataBindingSafeUnboxModelvisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(modelvisible.getHasDescriptionBaseline()) ? View.VISIBLE : View.GONE
                modelvisibleHasDescriptionBaselineVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelvisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.verifiedAttributeContainer.setVisibility(modelvisibleHasDescriptionBaselineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
