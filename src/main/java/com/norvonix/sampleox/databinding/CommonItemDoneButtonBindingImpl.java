/*
 * Binds a one-button row layout to a SingleButtonBindingModel. The model's button text and enabled
 * state go onto the button, and clicks on the button are passed back to the model's onClick.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the object's lock and does only
 * the steps they select. Clicks arrive through a callback OnClickListener created with source id
 * 1, which calls _internalCallbackOnClick; that method reads the model current at click time.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonItemDoneButtonBindingImpl extends CommonItemDoneButtonBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public CommonItemDoneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: the root ConstraintLayout sits at index 0 and the
        // button at index 1, with no includes or id-only views mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemDoneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // Each bound view's tag is cleared, then setRootTag tags the root so the binding can be
        // found from the view.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone selects the listener step and, through
                // mask 0x3, the model step too.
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
        // Id 9 is the model; any other id returns false so the caller knows it was not taken.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel Model) {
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
        // Copying and zeroing the flags under the lock means a setModel that lands during this
        // pass sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonTextModel = 0;
        boolean enabledModel = false;
        com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults of 0 and false.
                if (Model != null) {
                    // read model.buttonText
                    buttonTextModel = Model.getButtonText();
                    // read model.enabled
                    enabledModel = Model.isEnabled();
                }
        }
        // A model change alone (0x1) skips this step. The listener does not need re-attaching
        // because it reads mModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback35);
        }
        // Example: after setModel only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so text and
        // enabled are reapplied while the 0x2 listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                this.button.setText(buttonTextModel);
                this.button.setEnabled(enabledModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel Model = mModel;



        // The model is read once into a local, so the check and the onClick call see the same
        // object; with no model the click is ignored.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
