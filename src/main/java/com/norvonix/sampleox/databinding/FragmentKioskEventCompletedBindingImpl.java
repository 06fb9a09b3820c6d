/*
 * Implements the kiosk completion binding. It locates the six views in the inflated tree, tracks
 * the model as one observable slot, and on each rebind passes the model's tenant to the
 * TenantImageView. Dirty bit 0x1 marks a new or changed model and 0x2 a full invalidation. The
 * done view's click listener is attached only on a full pass, and it forwards clicks to
 * onDoneClick on whatever model is bound at click time.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentKioskEventCompletedBindingImpl extends FragmentKioskEventCompletedBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id. The root, tenant image and done view in slots 0 to 2 are
        // found by their layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 3);
        sViewsWithIds.put(R.id.backgroundImage, 4);
        sViewsWithIds.put(R.id.thankYou, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // State
    private long mDirtyFlags = -1L;
    public FragmentKioskEventCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, index 0 to 5, matching the casts below; the background image is slot 4 and
        // the tenant image slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKioskEventCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.norvonix.sampleox.ui.tenant.TenantImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.done.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tenantImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass: bit 0x2 attaches the click listener, and through the 0x3 test it
                // also refreshes the tenant.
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
        // Only id 9 sets the model, the same id setModel announces; any other id returns false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel Model) {
        // Moves the slot-0 observable registration from the previous model to this one before
        // storing it.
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
                return onChangeModel((com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel model, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids leave the views as they are.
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
            // Consumed and cleared under the lock, so a change arriving mid-pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel model = mModel;
        com.norvonix.sampleox.domain.tenants.models.Tenant modelTenant = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the tenant stays null, and setTenant receives null.
                if (model != null) {
                    // read model.tenant
                    modelTenant = model.getTenant();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setModel alone the flags are 0x1, so this listener is not set again,
            // but 0x1 & 0x3 still refreshes the tenant below.
            this.done.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tenantImageView.setTenant(modelTenant);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.kiosk.KioskEventCompletedBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        // sourceId is ignored because mCallback1 is the only callback. With no model bound, the
        // click is dropped.
        if (modelJavaLangObjectNull) {


            model.onDoneClick();
        }
    }
}
