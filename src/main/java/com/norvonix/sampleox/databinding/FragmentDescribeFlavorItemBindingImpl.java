/*
 * Keeps the root checkbox of a flavor row in step with its SimpleDescribeFlavorBindingModel and
 * forwards clicks to that model. setModel and invalidateAll set dirty bits under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits and writes only the
 * views they cover. A click goes through mCallback77 to _internalCallbackOnClick, which calls
 * onSelect on whichever model is set at that moment.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.generated.callback.OnClickListener;

/**
 * Binds a SimpleDescribeFlavorBindingModel to the root checkbox: its text is the flavor name and
 * its checked state is model.selected. The model is not observed, so a toggle shows once the row
 * is rebound with a new model.
 */
public class FragmentDescribeFlavorItemBindingImpl extends FragmentDescribeFlavorItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentDescribeFlavorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeFlavorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no updateRegistration call is ever made, so model changes never reach
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Field initialization already set every dirty bit; invalidateAll narrows that to 0x2, so
        // the first executeBindings writes the text, the checked state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone selects every step of
                // executeBindings, since each mask tested there includes 0x2.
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
        // Only variable id 9 belongs to this layout; any other id returns false and leaves the
        // binding unchanged. A non-null object of the wrong type under id 9 makes the cast throw.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel sets 0x1. Since 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero, the
            // next pass rewrites the text and checked state but keeps the listener already
            // attached.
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
            // Reading and clearing under the lock means a setModel that lands during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelSelected = false;
        com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and the box unchecked.
                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                    // read model.selected
                    modelSelected = Model.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelName);
        }
        // The listener reads mModel at click time, so it only needs attaching on a full
        // invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel Model = mModel;



        // A null model makes the click do nothing; sourceId is ignored because this layout has a
        // single click source.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
