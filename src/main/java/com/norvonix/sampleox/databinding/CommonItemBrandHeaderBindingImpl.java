/*
 * Concrete binding for the brand header. Unlike a plain setter, setModel registers the model as an
 * observable in local field slot 0, so its change notifications come back through onFieldChange
 * and mark the model dirty. executeBindings then reads the name, brand, blind flag, batch text and
 * batch visibility from the model and pushes them to the image and the two text views. A model
 * change and invalidateAll share one 0x3 mask, so any dirty state rewrites all four bindings.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CommonItemBrandHeaderBindingImpl extends CommonItemBrandHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonItemBrandHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the brand image, 2 the name and 3 the subtext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemBrandHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one slot that updateRegistration uses for the
        // model.
        super(bindingComponent, root, 1
            , (com.norvonix.sampleox.ui.brand.BrandImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.brandImageView.setTag(null);
        this.brandName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation with no variable behind it.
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
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel Model) {
        // Moves the change listener in slot 0 from any previous model to this one, so
        // notifications from the old model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model, so its notifications are routed to onChangeModel.
                return onChangeModel((com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel Model, int fieldId) {
        // Only field id 0 counts, the id data binding sends for a change to the whole object; a
        // notification for any single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a notification arriving mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelShowBatch = false;
        com.norvonix.sampleox.domain.brands.models.Brand modelBrand = null;
        boolean modelShowAsBlind = false;
        java.lang.String modelBatch = null;
        com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name, brand and batch null and both flags false, and
                // false is then passed to goneUnless.
                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                    // read model.showBatch
                    modelShowBatch = Model.getShowBatch();
                    // read model.brand
                    modelBrand = Model.getBrand();
                    // read model.showAsBlind
                    modelShowAsBlind = Model.getShowAsBlind();
                    // read model.batch()
                    modelBatch = Model.batch();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The brand and the blind flag go to one adapter call together, so the image depends
            // on both values.
            com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt.setBrand(this.brandImageView, modelBrand, modelShowAsBlind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, modelBatch);
            // Visibility is driven by showBatch alone, separately from the text written on the
            // line above.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.subtext, modelShowBatch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
