/*
 * Binds the login row to a CommonItemLoginBindingModel. The model's message resource goes onto
 * loginMessage, and showLogo drives the logo's visibility through
 * VisibilityBindingAdapter.goneUnless. fullHeight is applied to the root ConstraintLayout through
 * setFullHeight, and clicks on login call the model's login method. setModel sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears both under the lock, reapplies the
 * three model values when either bit is set, and attaches the click listener only on 0x2.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonItemLoginWithLogoAndMessageBindingImpl extends CommonItemLoginWithLogoAndMessageBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback38;

    public CommonItemLoginWithLogoAndMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, image view at 1, message at 2 and button at 3, which is why the
        // constructor passes index 3 as login and index 2 as loginMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemLoginWithLogoAndMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.login.setTag(null);
        this.loginMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both the listener step and, through mask 0x3, the model
                // step.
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
        // Id 9 is the model; other ids report false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 9 before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock lets a concurrent setModel set a new bit that a
            // later pass picks up.
            mDirtyFlags = 0;
        }
        int loginMessageModel = 0;
        boolean showLogoModel = false;
        boolean fullHeightModel = false;
        com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults stay: message resource 0, showLogo false and
                // fullHeight false.
                if (Model != null) {
                    // read model.loginMessage
                    loginMessageModel = Model.getLoginMessage();
                    // read model.showLogo
                    showLogoModel = Model.getShowLogo();
                    // read model.fullHeight
                    fullHeightModel = Model.getFullHeight();
                }
        }
        // Example: flags of 0x1 after setModel give 0x1 & 0x3 = 0x1, so the three view updates run
        // while the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.imageView, showLogoModel);
            this.loginMessage.setText(loginMessageModel);
            com.norvonix.sampleox.ui.common.bindingadapters.ViewBindingAdapterKt.setFullHeight(this.mboundView0, fullHeightModel);
        }
        // Only a full invalidation attaches the listener; it reads mModel at click time, so a
        // model change needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.login.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel Model = mModel;



        // Reads mModel once into a local, so the null check and the login call see the same
        // object; a click with no model does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
