/*
 * Binds a login form layout: the email and password fields mirror the login model in both
 * directions, and five views send their clicks through numbered callbacks. Setting either variable
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the lock. It installs the listeners only on a full rebind, and it pushes email and password text
 * whenever the model bit or the full-rebind bit is set. All click listeners forward to
 * _internalCallbackOnClick, which reads the current variable at click time, while the inverse
 * listeners carry field edits back into the model.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.ui.login.LoginBindingModel;
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel;

/**
 * email and password are bound both ways to model; login, forgot password and register call the
 * model; terms and contact go to termsModel. Dirty bits: 0x1 is model, 0x2 is termsModel, 0x4 is
 * a full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view with an id also has an expression, so all are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the full email text into model on every change. The edit is lost if no model is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.email
            String inModelEmailGet = TextViewBindingAdapter.getTextString(email);
            // model
            LoginBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((String) (inModelEmailGet)));
            }
        }
    };
    /**
     * Works like the email listener, for the password field: every text change copies the whole
     * password string into model.setPassword, and the edit is dropped while no model is set.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            String inModelPasswordGet = TextViewBindingAdapter.getTextString(password);
            // model
            LoginBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(((String) (inModelPasswordGet)));
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4. Every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: Contact is slot 7, email 1, forgotPassword
        // 4, login 3, password 2, register 5, terms 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found each view by its tag, and once the views are held in fields the tags
        // are cleared.
        this.Contact.setTag(null);
        this.email.setTag(null);
        this.forgotPassword.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        this.terms.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 5);
        mCallback103 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings pass already has the views, tags and click
        // listeners in place when it sees 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x5 test below, so email and password are refreshed from
                // the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, for example right after setModel sets 0x1 and before the
            // scheduled executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids 9 and 16 match the ones that setModel and setTermsModel pass to
            // notifyPropertyChanged. Any other id returns false, so the caller learns the variable
            // is not part of this layout.
            if (9 == variableId) {
                setModel((com.norvonix.sampleox.ui.login.LoginBindingModel) variable);
            }
            else if (16 == variableId) {
                setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginBindingModel Model) {
        // The reference is stored before the dirty bit is raised, so the rebind the bit triggers
        // reads the new model. A null model is accepted: the next pass then writes null text into
        // both fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTermsModel(@Nullable ContactAndTermsBindingModel TermsModel) {
        // Bit 0x2 is tested neither by the 0x5 check nor by the 0x4 check in executeBindings, so a
        // new termsModel changes no view. The terms and contact clicks simply read the field when
        // they happen.
        this.mTermsModel = TermsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside the model after it is set
        // does not refresh the fields. Only setModel or invalidateAll push its email and password
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a variable set while binding
        // runs raises a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.email
        String modelEmail = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.password
        String modelPassword = null;
        // model
        LoginBindingModel model = mModel;

        // Worked case: after setModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // text is read. 0x1 & 0x4 is zero, so listeners are not reinstalled. After the first full
        // pass the flags are 0x4, which passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.password
                    modelPassword = model.getPassword();
                }
        }
        // The listeners are fixed objects made in the constructor, so installing them on the
        // full-rebind pass alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.Contact.setOnClickListener(mCallback105);
            // Only the inverse listener is passed, with null before, during and after hooks, so
            // each text change in email ends in emailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.forgotPassword.setOnClickListener(mCallback102);
            this.login.setOnClickListener(mCallback101);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback103);
            this.terms.setOnClickListener(mCallback104);
        }
        // When model is null, modelEmail and modelPassword keep their null starting values, and
        // those nulls are what get written to the fields.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is login, 2 forgot password, 3 register, 4 terms and 5 contact. Each case reads the
        // variable at click time, and a null variable ignores the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                LoginBindingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                LoginBindingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.forgotPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                LoginBindingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.register();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // termsModel
                ContactAndTermsBindingModel termsModel = mTermsModel;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    // The terms action needs a Context, which it takes from the root view at the
                    // moment of the click.
                    termsModel.terms(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // termsModel
                ContactAndTermsBindingModel termsModel = mTermsModel;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    // Contact uses the same termsModel and the same root Context as terms; only
                    // the method called differs.
                    termsModel.contact(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;
}
