/*
 * setModel stores the model, raises flag 0x1, reports property 9 and schedules a rebind, while
 * invalidateAll raises 0x2 instead. executeBindings takes and clears the flags under the lock,
 * reads the title when either flag is set and writes it to the root TextView. The flags and mModel
 * are the state shared between the setter and the binding pass.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BarChartHeaderBindingModel to the title text. The model is not observed
 * (onFieldChange always returns false), so its title shows after setModel or invalidateAll.
 */
public class CommonItemBarChartHeaderBindingImpl extends CommonItemBarChartHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public CommonItemBarChartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonItemBarChartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing inside the model is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, which does no harm because
                // 0x2 alone also passes the 0x3 mask.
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
        // 9 is BR.model; any other id leaves the binding untouched and returns false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel Model) {
        // There is no updateRegistration here, so later changes inside the model never reach
        // onFieldChange.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it inline, so several setModel calls before
        // the next frame are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a setModel that lands during the pass raises
            // a flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel Model = mModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
        // read; after a setModel they are 0x1, giving 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null.
                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
