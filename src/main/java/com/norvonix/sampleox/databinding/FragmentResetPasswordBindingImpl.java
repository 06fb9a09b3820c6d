/*
 * Keeps a reset password screen in step with two model objects. executeBindings writes
 * model.password into the password field, and a text watcher copies each edit back. Three click
 * forwarders share one handler that switches on source id to call model.resetPassword or
 * termsModel's terms or contact method. The setters and invalidateAll record work in mDirtyFlags
 * under the object lock, and executeBindings takes and clears those flags. termsModel is read only
 * when a link is clicked, so changing it updates no view.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;
import com.norvonix.sampleox.ui.registration.ResetPasswordBindingModel;

/**
 * password is bound both ways to model and submit calls resetPassword; terms and contact go to
 * termsModel. Dirty bits: 0x1 is model, 0x2 is termsModel, 0x4 is a full rebind.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * Null: no included layouts and no views found by id alone.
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
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the full password text into model on every change. The edit is lost if no model
        // is set.
        @Override
        public void onChange() {
            // Inverse of model.password
            String inModelPasswordGet = TextViewBindingAdapter.getTextString(password);
            // model
            ResetPasswordBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is read when the text changes, so the edit goes to the model bound at that
            // moment.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(((String) (inModelPasswordGet)));
            }
        }
    };

    /**
     * Starts with every bit set, so a pending bind is reported from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: Contact is slot 4, password 1, submit 2,
        // terms 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view is held in a field.
        this.Contact.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.submit.setTag(null);
        this.terms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        // Field names do not follow id order: mCallback106 carries id 1, mCallback107 id 2 and
        // mCallback108 id 3.
        mCallback108 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        mCallback106 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Comes after all three forwarders exist, because the full rebind it requests hands them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x4 checks in executeBindings, so earlier bits
                // need not be kept.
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
            // 9 is model and 16 is termsModel. Other ids return false.
            if (9 == variableId) {
                // A value of the wrong class for its id throws ClassCastException from the cast.
                setModel((com.norvonix.sampleox.ui.registration.ResetPasswordBindingModel) variable);
            }
            else if (16 == variableId) {
                setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ResetPasswordBindingModel Model) {
        // Stored before the bit is set, so the triggered pass reads it. Bit 0x1 refreshes the
        // password text only.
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
            // Bit 0x2 is not read in executeBindings. termsModel only matters when terms or
            // contact is clicked.
            mDirtyFlags |= 0x2L;
        }
        // Reports a termsModel change (id 16) to observers of this binding.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock; a setter called during the view updates sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.password
        String modelPassword = null;
        // model
        ResetPasswordBindingModel model = mModel;

        // Example: after setTermsModel alone the flags are 0x2, so 0x2 & 0x5 is 0 and 0x2 & 0x4 is
        // 0, and the pass changes no view. After setModel, 0x1 & 0x5 is 1, so the password is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
        }
        // Listeners are set only on a full rebind. They read their models at click time, so a
        // model change needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.Contact.setOnClickListener(mCallback108);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.submit.setOnClickListener(mCallback106);
            this.terms.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, the field is given null text, which empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is submit, 2 terms and 3 contact. A null variable ignores the click.
        switch(sourceId) {
            // Submit: calls resetPassword on the model bound at click time.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ResetPasswordBindingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.resetPassword();
                }
                break;
            }
            // Terms: passes the root view's context to termsModel.terms.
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
            // Contact: same as terms, but calls termsModel.contact.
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
    private final android.view.View.OnClickListener mCallback107;
    /**
     * All three forwarders are final and set in the constructor before invalidateAll.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback106;
}
