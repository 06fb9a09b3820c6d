/*
 * Binds one list row: a RelativeLayout root holding a BrandImageView, driven by a single
 * palate-style tasting model. Setting the model marks a dirty bit and schedules a rebind.
 * executeBindings then pushes the model's brand and blind flag into the image, and attaches the
 * click listener only on passes that follow invalidateAll. A click on the image goes through
 * _internalCallbackOnClick to the model's onTastingClicked, using whatever model is current at
 * click time.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PalateStyleTastingListItemBindingImpl extends PalateStyleTastingListItemBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the two
        // tagged slots: slot 0 for the root and slot 1 for the image.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public PalateStyleTastingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 becomes mboundView0 and index 1 becomes
        // brandImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PalateStyleTastingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are tracked, and onFieldChange correspondingly
        // always returns false.
        super(bindingComponent, root, 0
            , (com.norvonix.sampleox.ui.brand.BrandImageView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.brandImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings attaches the listener even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with just
                // the initial bit, and setModel adds the model bit later.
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
        // Only the model variable id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListItemBindingModel Model) {
        // The field is written before the flag, so executeBindings, which reads mModel after
        // taking the flags, sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Flags are copied and cleared under the lock, so a setModel arriving during binding
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListItemBindingModel model = mModel;
        boolean modelSampleBlinded = false;
        com.norvonix.sampleox.domain.brands.models.Brand modelBrand = null;

        // Mask 0x3 covers both the model change and the initial binding. For example, a model set
        // right after construction gives 0x2|0x1 = 0x3, so one pass reads the model, attaches the
        // listener and sets the brand. A later setModel alone gives 0x1, which rebinds the brand
        // but skips the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.brand
                    modelBrand = model.getBrand();
                    // read model.showAsBlind
                    modelSampleBlinded = model.getShowAsBlind();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.brandImageView.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This still runs with a null model, passing a null brand and false.
            com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt.setBrand(this.brandImageView, modelBrand, modelSampleBlinded);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a row given a new model reports the new one; a click
        // with no model set does nothing.
        com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListItemBindingModel model = mModel;
        boolean modelNonNull = false;

        modelNonNull = (model != null) ? true : false;
        if (modelNonNull) {

            model.onTastingClicked();
        }
    }
    // dirty flags: 0x1 model, 0x2 initial binding of the click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
