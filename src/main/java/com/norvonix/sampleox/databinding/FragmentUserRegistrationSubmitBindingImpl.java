/*
 * Binds the registration-finish screen: it shows the model's name and password in two EditTexts,
 * writes the user's edits back into the model, and routes clicks on three views to the two models.
 * Setters and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, then refreshes only what they cover. Bit 0x1 stands for the model, 0x2 for
 * the terms model, and 0x4 for a full refresh that also attaches the click callbacks and both text
 * watchers. Click handlers read the current models at click time.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.norvonix.sampleox.ui.registration.UserRegistrationFinishBindingModel;

public class FragmentUserRegistrationSubmitBindingImpl extends FragmentUserRegistrationSubmitBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views that have only an id; slots 0 to 5 are the root and the bound
        // views, in the order the private constructor casts them.
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.registrationMessage, 7);
        sViewsWithIds.put(R.id.textView14, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name field's text into the model when it changes; with no model set, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of model.name
            String inModelNameGet = TextViewBindingAdapter.getTextString(name);
            // model
            UserRegistrationFinishBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((String) (inModelNameGet)));
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the name watcher but for the password field, writing through setPassword.
        @Override
        public void onChange() {
            // Inverse of model.password
            String inModelPasswordGet = TextViewBindingAdapter.getTextString(password);
            // model
            UserRegistrationFinishBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(((String) (inModelPasswordGet)));
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserRegistrationSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserRegistrationSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slots as 1 name, 2 password, 3 register, 4 terms, 5 Contact; passing 0
        // local fields means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.Contact.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        this.terms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        // The source ids are what _internalCallbackOnClick switches on: 1 for register, 2 for
        // terms, 3 for Contact.
        mCallback26 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x4, which attaches the callbacks and both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone triggers every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            // Id 9 selects the model and 16 the terms model; other ids return false and change
            // nothing. A value of the wrong type fails the cast, while null is accepted and clears
            // the variable.
            if (9 == variableId) {
                setModel((com.norvonix.sampleox.ui.registration.UserRegistrationFinishBindingModel) variable);
            }
            else if (16 == variableId) {
                setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable UserRegistrationFinishBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTermsModel(@Nullable ContactAndTermsBindingModel TermsModel) {
        this.mTermsModel = TermsModel;
        synchronized(this) {
            // 0x2 matches neither executeBindings mask, so no view is touched; the terms model is
            // read only inside the click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter that runs during this pass sets its
        // bit again and so schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.name.get()
        String modelNameGet = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.password.get()
        String modelPasswordGet = null;
        // model
        UserRegistrationFinishBindingModel model = mModel;
        // termsModel
        ContactAndTermsBindingModel termsModel = mTermsModel;

        // Both strings stay null when the model is null, so both fields are cleared. For example,
        // setModel(null) gives flags 0x1, 0x1 & 0x5 = 1, and setText receives null for each field.
        if ((dirtyFlags & 0x5L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.name.get()
                    modelNameGet = model.getName();
                    // read model.password.get()
                    modelPasswordGet = model.getPassword();
                }
        }
        // Listeners are attached only on a full refresh, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.Contact.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback26);
            this.terms.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads its model field and ignores the click when the field is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                UserRegistrationFinishBindingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.completeRegistration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // termsModel
                ContactAndTermsBindingModel termsModel = mTermsModel;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    termsModel.terms(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // termsModel
                ContactAndTermsBindingModel termsModel = mTermsModel;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    termsModel.contact(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
}
