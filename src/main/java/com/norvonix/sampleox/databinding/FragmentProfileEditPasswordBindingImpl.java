/*
 * Keeps a password change screen and one model object in step. executeBindings writes the model's
 * current and new passwords into the two fields. Text watchers copy each edit back into the model,
 * and the button's click forwarder calls the model. setModel and invalidateAll record work in
 * mDirtyFlags under the object lock, and executeBindings takes and clears those flags before
 * updating views. The constructor ends with invalidateAll, so the first pass also attaches the
 * listeners.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.ui.profile.ProfileEditPasswordBindingModel;

/**
 * currentPassword and newPassword are bound both ways to model, and updatePassword, source id 1,
 * calls onUpdatePasswordClick. Dirty bits: 0x1 is model, 0x2 is a full rebind.
 */
public class FragmentProfileEditPasswordBindingImpl extends FragmentProfileEditPasswordBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * Null tables: no included layouts and no views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers
    private InverseBindingListener currentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current password field's full text on each change and stores it in
        // model.currentPassword. mModel is read now, so the value goes to the model bound at
        // typing time.
        @Override
        public void onChange() {
            // Inverse of model.currentPassword
            String inModelCurrentPasswordGet = TextViewBindingAdapter.getTextString(currentPassword);
            // model
            ProfileEditPasswordBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCurrentPassword(((String) (inModelCurrentPasswordGet)));
            }
        }
    };
    /**
     * Same as the listener above, for newPassword; with no model bound, the typed text stays in
     * the view only.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword
            String inModelNewPasswordGet = TextViewBindingAdapter.getTextString(newPassword);
            // model
            ProfileEditPasswordBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNewPassword(((String) (inModelNewPasswordGet)));
            }
        }
    };

    public FragmentProfileEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root ScrollView, 1 is currentPassword, 2 is newPassword and 3 is
        // updatePassword, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Tags are cleared once each view is kept in a field.
        this.currentPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.updatePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback109 exists, because the full rebind it asks for hands that forwarder
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and 0x2 checks in executeBindings, so earlier bits
                // need not be kept.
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
        // Only id 9 is accepted; other ids return false and nothing changes. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 9: model
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.profile.ProfileEditPasswordBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProfileEditPasswordBindingModel Model) {
        // Stored before the bit is set, so the pass it triggers sees the new model. Bit 0x1
        // refreshes both fields but not the listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock; a setModel during the view updates
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.currentPassword
        String modelCurrentPassword = null;
        // model.newPassword
        String modelNewPassword = null;
        // model
        ProfileEditPasswordBindingModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null and both fields are set to null text,
                // which empties them.
                if (model != null) {
                    // read model.currentPassword
                    modelCurrentPassword = model.getCurrentPassword();
                    // read model.newPassword
                    modelNewPassword = model.getNewPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPassword, modelCurrentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, modelNewPassword);
        }
        // Listeners are attached only on a full rebind. They do not depend on the model, which is
        // read at click or change time.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            this.updatePassword.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        ProfileEditPasswordBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // With no model (nobody signed in) the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked; the button's forwarder, id 1, is the only one here.
        if (modelJavaLangObjectNull) {


            model.onUpdatePasswordClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
