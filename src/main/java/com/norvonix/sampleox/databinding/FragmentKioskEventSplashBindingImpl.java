package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

/**
 * Implements Listener so that a click on the start button, tagged with source id 1, reaches
 * _internalCallbackOnClick.
 */
public class FragmentKioskEventSplashBindingImpl extends FragmentKioskEventSplashBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The background image has no expression (the fragment loads it), so it is found by id
        // in slot 4, after the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    // State
    private long mDirtyFlags = -1L;
    public FragmentKioskEventSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slot indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKioskEventSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the model, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.norvonix.sampleox.ui.tenant.TenantImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButton.setTag(null);
        this.tenantImageView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 means the model changed.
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
        // 9 is the id of the model variable. Any other id returns false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel Model) {
        // Observes the new model at local field 0 in place of any earlier one, so its
        // notifyChange calls reach onFieldChange.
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
                return onChangeModel((com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel model, int fieldId) {
        // Only field id 0 (notifyChange) marks the model dirty. Other field ids cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel model = mModel;
        com.norvonix.sampleox.domain.tenants.models.Tenant modelTenant = null;
        java.lang.String modelEventTitle = null;

        // With a null model, tenantImageView receives a null tenant and the title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.tenant
                    modelTenant = model.getTenant();
                    // read model.eventTitle
                    modelEventTitle = model.getEventTitle();
                }
        }
        // The click listener is attached only on a full invalidation, not on a model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.startButton.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tenantImageView.setTenant(modelTenant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelEventTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.kiosk.KioskEventSplashBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // A click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onPanelStart(getRoot().getContext());
        }
    }
}
