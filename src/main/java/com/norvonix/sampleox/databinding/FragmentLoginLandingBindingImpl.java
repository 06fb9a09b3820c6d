/*
 * Concrete binding for the login landing screen: it resolves the views, wires five click
 * callbacks, and pushes values from LoginLandingBindingModel into the views and into the nested
 * loginContainer binding. State lives in the mDirtyFlags bit mask. Setters and change
 * notifications set bits under the object's lock and request a rebind. executeBindings then takes
 * and clears the mask and applies only the groups whose bits are set. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 5 and are routed to the model or the terms
 * model.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentLoginLandingBindingImpl extends FragmentLoginLandingBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every bound view. Slot 1, the ConstraintLayout, hosts the included
        // login layout, which lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_item_login_with_logo_and_message"},
            new int[] {8},
            new int[] {com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message});
        // Views that only have an id and no expression are mapped to their slot in the bindings
        // array: 9 hr1, 10 themeTextLoginLayout, 11 themeSelectorLoginLayout, 12 textView14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hr1, 9);
        sViewsWithIds.put(R.id.themeTextLoginLayout, 10);
        sViewsWithIds.put(R.id.themeSelectorLoginLayout, 11);
        sViewsWithIds.put(R.id.textView14, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each listener carries a source id. mCallback60 to mCallback64 hold ids 1 to 5, so the field
     * number minus 59 gives the id that reaches _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;

    public FragmentLoginLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-element array indexed by the slots declared
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for loginContainer, which onFieldChange watches.
        // Slots map as 7 Contact, 2 to 4 the theme buttons, 6 terms and 5 version.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[9]
            , (com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // are resolved.
        this.Contact.setTag(null);
        this.ThemeButton1LoginLayout.setTag(null);
        this.ThemeButton2LoginLayout.setTag(null);
        this.ThemeButton3LoginLayout.setTag(null);
        // Registers the included binding as a child of this one, so it is tracked together with
        // it.
        setContainedBinding(this.loginContainer);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.terms.setTag(null);
        this.version.setTag(null);
        // Associates this binding with root, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback63 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Sets bit 3, so the first executeBindings attaches the click listeners and also reads the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: both masks tested in
                // executeBindings (0xa and 0x8) include bit 3.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so one full refresh covers both.
        loginContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here, or if the nested container still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 16 route to the typed setters, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 9: model, 16: termsModel
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.login.LoginLandingBindingModel) variable);
        }
        else if (16 == variableId) {
            setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.login.LoginLandingBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass reread the version text, login binding and theme
            // visibility; it does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTermsModel(@Nullable com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel) {
        this.mTermsModel = termsModel;
        synchronized(this) {
            // Bit 2 (0x4) falls outside both masks tested in executeBindings, since the terms
            // model is read only when terms or contact is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested container observes with the same owner as this binding.
        loginContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, loginContainer, is handled; any other id is reported as unhandled by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginContainer((com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginContainer(com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding LoginContainer, int fieldId) {
        // Only field id 0 is handled. It sets bit 0, which neither mask in executeBindings tests,
        // so the change is recorded but updates no view here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter that runs during this pass then sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.login.LoginLandingBindingModel model = mModel;
        java.lang.String modelVersionText = null;
        int modelSystemThemeVisibility = 0;
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
        com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel modelLoginBinding = null;

        // 0xa covers bit 1 (model replaced) and bit 3 (full refresh). With a null model the
        // defaults stay: null text, null login binding, and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (model != null) {
                // read model.versionText
                modelVersionText = model.getVersionText();
                // read model.loginBinding
                modelLoginBinding = model.getLoginBinding();
                // read model.systemThemeVisibility
                modelSystemThemeVisibility = model.getSystemThemeVisibility();
            }
        }
        // Listeners are attached only on a full refresh. Each one reads the current model at click
        // time, so replacing a model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.Contact.setOnClickListener(mCallback64);
            this.ThemeButton1LoginLayout.setOnClickListener(mCallback60);
            this.ThemeButton2LoginLayout.setOnClickListener(mCallback61);
            this.ThemeButton3LoginLayout.setOnClickListener(mCallback62);
            this.terms.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the first theme button's visibility follows the model; the other two buttons
            // are left as laid out.
            this.ThemeButton1LoginLayout.setVisibility(modelSystemThemeVisibility);
            this.loginContainer.setModel(modelLoginBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, modelVersionText);
        }
        // Runs the nested binding's pending work in the same pass, after its model was set above.
        executeBindingsOn(loginContainer);
    }
    /**
     * sourceId selects the action. Ids 1 to 3 are the three theme buttons and all call
     * onThemeSwitchLoginLayout. Id 4 is terms and id 5 is contact, and both receive the root
     * view's context. A click is ignored when the relevant model is null, and an unknown id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // termsModel
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
        // model
        com.norvonix.sampleox.ui.login.LoginLandingBindingModel model = mModel;
        // termsModel != null
        boolean termsModelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onThemeSwitchLoginLayout();
                }
                break;
            }
            case 2: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onThemeSwitchLoginLayout();
                }
                break;
            }
            case 3: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onThemeSwitchLoginLayout();
                }
                break;
            }
            case 4: {
                // termsModel
                termsModel = mTermsModel;
                // termsModel != null
                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {



                    termsModel.terms(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // termsModel
                termsModel = mTermsModel;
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
        flag 0 (0x1L): loginContainer
        flag 1 (0x2L): model
        flag 2 (0x4L): termsModel
        flag 3 (0x8L): null
    flag mapping end*/
}
