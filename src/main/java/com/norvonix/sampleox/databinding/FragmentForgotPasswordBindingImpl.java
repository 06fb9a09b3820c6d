/*
 * Binds the forgot-password screen to two nullable models. The model supplies and receives the
 * email text, and the terms model handles the terms and contact taps. The constructor finds the
 * views once through mapBindings and hands them to the superclass by array index. Each setter sets
 * a bit in mDirtyFlags and requests a rebind, and executeBindings consumes those bits to write the
 * email into the EditText and to attach the listeners. Typing flows back to the model through an
 * inverse listener. Clicks on submit, terms and contact all land in _internalCallbackOnClick,
 * which switches on a small source id. Every read or write of the flag word is synchronized on the
 * instance.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 5 to 7 of the bindings
        // array. The ScrollView root takes slot 0 and the views with expressions take slots 1 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.forgotPasswordMessage, 6);
        sViewsWithIds.put(R.id.textView14, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * These listeners are built in the constructor with source ids: mCallback66 is 1 (submit),
     * mCallback67 is 2 (terms) and mCallback68 is 3 (contact). _internalCallbackOnClick switches
     * on these ids to pick the action.
     */
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the email field and copies the current text into the model
        // through setEmail. It sets no dirty bit, so typing does not schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // model
            com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text stays only in the EditText and reaches no model.
            if (modelJavaLangObjectNull) {
                // model.setEmail((java.lang.String) callbackArg_0)
                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree into an array of 8 slots, placed by the layout's binding
     * tags and by sViewsWithIds.
     */
    public FragmentForgotPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The casts must follow the superclass parameter order: Contact is slot 4, email 1, the
        // message 6, the image 5, submit 2, terms 3 and textView14 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked the bound views for mapBindings. setRootTag then links the
        // root view to this binding.
        this.Contact.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.terms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners and
        // the text watcher and loads the email.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x4 alone still
                // passes both masks in executeBindings, since 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. That includes the all-ones starting value, which
            // the constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 16 route to the two setters. Any other id changes nothing and returns false. A
        // value of the wrong type for a matched id fails the cast with ClassCastException.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel) variable);
        }
        else if (16 == variableId) {
            setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel Model) {
        // Only the flag update runs under the lock; the field write and the notification happen
        // outside it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTermsModel(@Nullable com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel TermsModel) {
        // Neither mask in executeBindings tests bit 0x2, so no view is refreshed here. The terms
        // model is instead read when a terms or contact click arrives.
        this.mTermsModel = TermsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel model = mModel;
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;

        // Mask 0x5 covers a model change (0x1) or a full invalidation (0x4). After only
        // setTermsModel the flags are 0x2, and 0x2 & 0x5 = 0, so the email is not re-read.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves modelEmail null, and that null is still written to the
                // EditText below.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // Listeners and the watcher are attached only on full invalidation, so swapping models
        // does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.Contact.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.submit.setOnClickListener(mCallback66);
            this.terms.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips the update when the text already matches, so a value that came
            // from typing is not written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.registration.ForgotPasswordBindingModel model = mModel;
        // termsModel != null
        boolean termsModelJavaLangObjectNull = false;
        // termsModel
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;

        // The models are read when the click happens, so the latest value passed to a setter is
        // used. A null model or an unmatched source id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.register();
                }
                break;
            }
            case 2: {
                // termsModel != null
                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {
                    // The terms and contact actions receive the root view's context.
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
