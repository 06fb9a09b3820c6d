/*
 * Binds a registration screen to two models: it shows the model's email in an EditText, copies the
 * user's edits back into the model, and routes clicks on three views to the models. Setters and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only what they cover. Bit 0x1 stands for the model, 0x2 for the
 * terms model, and 0x4 for a full refresh that also attaches the listeners. Click handlers read
 * both models at click time, so replacing either one takes effect on the next click.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel;

public class FragmentUserRegistrationBindingImpl extends FragmentUserRegistrationBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the three views that have only an id into slots 5, 6 and 7 of the array mapBindings
        // fills; slots 0 to 4 hold the root and the bound views, in the order the private
        // constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.registrationMessage, 6);
        sViewsWithIds.put(R.id.textView14, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes, once executeBindings has attached the watcher; it
        // copies the current text into the model, and drops the edit when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.email
            String inModelEmailGet = TextViewBindingAdapter.getTextString(email);
            // model
            UserRegistrationBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((String) (inModelEmailGet)));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings does a full refresh.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are tracked; the casts fix the slots
        // as 1 email, 2 register, 3 terms, 4 Contact.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.Contact.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        this.terms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // register, 2 for terms, 3 for Contact.
        mCallback7 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x4, which attaches the three click callbacks and the
        // email watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every update
                // executeBindings can make, so the other bits would add nothing.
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
            // Id 9 sets the model and 16 the terms model; any other id returns false and changes
            // nothing. A value of the wrong type fails the cast with ClassCastException, while
            // null passes and clears the variable.
            if (9 == variableId) {
                setModel((com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel) variable);
            }
            else if (16 == variableId) {
                setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel Model) {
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
            // Bit 0x2 is in neither executeBindings mask, so this changes no view; for flags 0x2,
            // 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0. The terms model is read only when a terms or
            // contact click arrives.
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
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.email.get()
        String modelEmailGet = null;
        // model
        com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel model = mModel;
        // termsModel
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;

        // Mask 0x5 matches the model bit or the full-refresh bit; with a null model the email
        // stays null and the field is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.email.get()
                    modelEmailGet = model.getEmail();
                }
        }
        // Listeners are attached only on a full refresh; setModel alone gives flags 0x1 and leaves
        // the earlier listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.Contact.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback7);
            this.terms.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.email, modelEmailGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current model field and does nothing when it is null, so a click
        // before a model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.registration.UserRegistrationBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.register();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // termsModel
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;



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
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    termsModel.contact(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
}
