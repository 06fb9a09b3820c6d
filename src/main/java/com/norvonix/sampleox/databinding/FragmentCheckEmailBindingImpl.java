/*
 * Wires the check-email screen's views to two variables. model supplies and receives the
 * verification code text, and termsModel serves the terms and contact links. Three click listeners
 * with ids 1 to 3 are created once in the constructor, and all of them route into
 * _internalCallbackOnClick, which reads the current variables at click time. A three-bit dirty
 * mask decides what executeBindings writes: 0x1 is model, 0x2 is termsModel and 0x4 is
 * invalidateAll. Listeners and the text watcher are installed only on 0x4, and the code text is
 * written on 0x1 or 0x4. Edits in the code field flow back through
 * verifyCodeandroidTextAttrChanged into model.setVerifyCode.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

/**
 * Binds the registration check-email screen. model feeds and receives the verification code and
 * moves to the next step on submit, and termsModel handles the terms and contact links.
 */
public class FragmentCheckEmailBindingImpl extends FragmentCheckEmailBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id into slots 5 to 8. Slots 1 to 4 are
        // the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.registrationMessage, 7);
        sViewsWithIds.put(R.id.textView14, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher reports an edit. If model is null the edit is dropped, and
        // the field simply keeps the typed text.
        @Override
        public void onChange() {
            // Inverse of model.verifyCode
            //         is model.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCode);
            // model
            com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.setVerifyCode((java.lang.String) callbackArg_0)
                model.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Nine slots: the root, four expression-bound views and four id-only views.
     */
    public FragmentCheckEmailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the base constructor. For example, slot
        // 7 is registrationMessage and slot 1 is verifyCode.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The tags of the views found in bindings are cleared once they have been located.
        this.Contact.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.terms.setTag(null);
        this.verifyCode.setTag(null);
        this.verifyCodeSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        // Id 1 reaches the nextStep branch of _internalCallbackOnClick, id 2 reaches terms and id
        // 3 reaches contact, matching the switch cases.
        mCallback74 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Called last so the pending first pass sees bit 0x4 and installs the three listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Both masks tested in executeBindings include that bit, so the
                // next pass writes everything.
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
        // 9 is model and 16 is termsModel. Any other id returns false and has no side effects.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel) variable);
        }
        else if (16 == variableId) {
            setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel Model) {
        // The model is not registered for change notifications, so later changes inside it reach
        // the view only through another setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTermsModel(@Nullable com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel TermsModel) {
        this.mTermsModel = TermsModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so this pass writes nothing. Clicks
            // read mTermsModel directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable slots, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel model = mModel;
        java.lang.String modelVerifyCode = null;
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;

        // 0x5 is the model bit plus the invalidate bit. For example, after setModel the mask is
        // 0x1, and 0x1 & 0x5 = 1, so the code is read again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
        }
        // Only invalidateAll sets 0x4, so the listeners and the watcher are installed once per
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.Contact.setOnClickListener(mCallback76);
            this.terms.setOnClickListener(mCallback75);
            // Only the inverse listener is supplied. The three null handlers mean no other text
            // callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeandroidTextAttrChanged);
            this.verifyCodeSubmit.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model or a null code passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCode, modelVerifyCode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // termsModel != null
        boolean termsModelJavaLangObjectNull = false;
        // termsModel
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailBindingModel model = mModel;

        // The variables are read at click time, so a click uses whatever variable is current. A
        // null variable turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.nextStep();
                }
                break;
            }
            case 2: {
                // termsModel != null
                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {
                    // The root view's context is the one handed to both link handlers.
                    termsModel.terms(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // termsModel != null
                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {
                    termsModel.contact(getRoot().getContext());
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): termsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
