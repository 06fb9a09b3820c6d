/*
 * Implements the category row binding by keeping a bit mask of what changed and scheduling a
 * rebind when the model is replaced or everything is invalidated. On the next binding pass it
 * writes the flavor's display name into the text view and installs the click listener on the root
 * layout. A click goes back to the current model's onFlavorSelected. The model is never registered
 * as an observable, so changes inside it reach the screen only after setModel or invalidateAll is
 * called again.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.generated.callback.OnClickListener;

public class FragmentFlavorPickerItemFlavorCategoryBindingImpl extends FragmentFlavorPickerItemFlavorCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * invalidate-all bit 0x2; 0x1 is the model bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlavorPickerItemFlavorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root ConstraintLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorPickerItemFlavorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit, but 0x2 alone passes
                // both mask tests in executeBindings, so both outputs are still refreshed.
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
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next pass refreshes the text but leaves the click
            // listener alone, because the handler reads mModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a change that lands during this
            // pass sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelFlavorDisplayName = null;
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryBindingModel Model = mModel;
        // Example: after setModel alone, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the name
        // is read, while 0x1 & 0x2 is zero and the listener is not reset. A null model or flavor
        // leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read model.flavor
                    com.norvonix.sampleox.domain.flavormaps.models.Flavor modelFlavor = Model.getFlavor();

                    if (modelFlavor != null) {
                        // read model.flavor.displayName
                        modelFlavorDisplayName = modelFlavor.getDisplayName();
                    }
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFlavorDisplayName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryBindingModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click with no model bound does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.onFlavorSelected();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
