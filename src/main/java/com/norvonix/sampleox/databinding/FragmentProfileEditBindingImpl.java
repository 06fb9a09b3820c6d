/*
 * Keeps a profile edit screen and one model object in step. executeBindings pushes the model's
 * user, name and email into the image view and the two text fields. Two text watchers copy each
 * edit back into the model, and a click forwarder sends the button press to the model. setModel
 * and invalidateAll set mDirtyFlags under the object lock, and executeBindings reads and clears it
 * before it touches any view. The constructor ends with invalidateAll, so the first pass both
 * fills values and attaches listeners.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.ui.profile.ProfileEditBindingModel;

/**
 * userImage shows model.user; nameEdit and emailEdit are bound both ways to model; updateProfile,
 * source id 1, calls onUpdateProfileClick. Dirty bits: 0x1 is model, 0x2 is a full rebind.
 */
public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are set to null: the layout has no included layouts and no views that are looked
     * up by id alone.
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
    private final android.view.View.OnClickListener mCallback110;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes. It reads the whole current text and writes it
        // to model.email, so the model holds what was typed. mModel is read at this moment, so the
        // text goes to whichever model is bound now.
        @Override
        public void onChange() {
            // Inverse of model.email
            String inModelEmailGet = TextViewBindingAdapter.getTextString(emailEdit);
            // model
            ProfileEditBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((String) (inModelEmailGet)));
            }
        }
    };
    /**
     * Same pattern as the email listener, for nameEdit and model.name; with no model bound, the
     * typed text stays only in the view.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            String inModelNameGet = TextViewBindingAdapter.getTextString(nameEdit);
            // model
            ProfileEditBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((String) (inModelNameGet)));
            }
        }
    };

    /**
     * mapBindings gathers the layout's bound views into an array indexed by slot, which the
     * private constructor then casts into the fields.
     */
    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: emailEdit is slot 3, nameEdit 2,
        // updateProfile 4, userImage 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.norvonix.sampleox.ui.profile.UserProfileImageView) bindings[1]
            );
        // Each view's tag is cleared once the view is held in a field, so the binding markers do
        // not remain on the views.
        this.emailEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        this.updateProfile.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Must come after the forwarder is built: it sets the full-rebind bit 0x2, and only that
        // bit makes executeBindings attach the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone passes both checks in executeBindings (0x3
                // and 0x2), so any earlier bit adds nothing.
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
        // Only id 9 is accepted; any other id returns false and changes nothing. A value that is
        // not a ProfileEditBindingModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 9: model
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.profile.ProfileEditBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProfileEditBindingModel Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model. Bit 0x1 refreshes text and image but leaves listeners alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count passed to
        // super is 0), so a rebind comes from setModel or invalidateAll, not from field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setModel that lands while views
            // are being updated sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.user
        com.norvonix.sampleox.domain.users.models.User modelUser = null;
        // model.name
        String modelName = null;
        // model.email
        String modelEmail = null;
        // model
        ProfileEditBindingModel model = mModel;

        // With a null model the image gets a null user and both fields get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // Example: after setModel alone the flags are 0x1, so this block runs and the next one
        // does not. TextViewBindingAdapter.setText skips text that is already equal, which keeps
        // the watcher from copying the same value back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelName);
            this.userImage.setUser(modelUser);
        }
        // The watchers and click listener never change after construction, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            this.updateProfile.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        ProfileEditBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // With no model (nobody signed in) the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked; updateProfile's forwarder, id 1, is the only one in this
        // binding.
        if (modelJavaLangObjectNull) {


            model.onUpdateProfileClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
