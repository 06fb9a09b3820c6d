/*
 * Drives a profile screen that shows a profile section or a login section, fed by three bound
 * models: the profile model, the contact-and-terms model and the login model. Each setter records
 * its model as a bit in mDirtyFlags (0x1 profile, 0x2 terms, 0x4 login) and requests a rebind,
 * while 0x8 marks a full bind. executeBindings takes and clears the flags, reads the changed
 * models' getters and writes visibility and text to the matching views. Clicks go through numbered
 * callbacks into _internalCallbackOnClick, which calls whichever model is current, and edits to
 * email2 and password are written back into the login model.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.login.LoginBindingModel;

/**
 * Implements the click-listener Listener interface so each generated OnClickListener built in the
 * constructor can hand its source id back to _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. themeText goes to slot 28 and
        // themeSelector to slot 29 of the bindings array, which are the last two of its 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.themeText, 28);
        sViewsWithIds.put(R.id.themeSelector, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback field holds a generated OnClickListener carrying a source id, which is the
     * field's number minus 39. So mCallback40 carries id 1 and mCallback53 carries id 14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private InverseBindingListener email2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of email2, through the text watcher that the full-bind pass of
        // executeBindings installs. It copies the current text into the login model, and if no
        // login model is set the edit is dropped.
        @Override
        public void onChange() {
            // push the edited email2 text back into loginmodel.email
            String email2TextString = TextViewBindingAdapter.getTextString(email2);
            // Reading mLoginmodel once into a local keeps the null check and the setEmail call on
            // the same object, even if setLoginmodel runs in between.
            LoginBindingModel loginmodel = mLoginmodel;
            if (loginmodel != null) {
                loginmodel.setEmail(email2TextString);
            }
        }
    };
    /**
     * Same write-back as for email2, but from the password field into loginmodel.setPassword. With
     * no login model, the typed text stays only in the view.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited password text back into loginmodel.password
            String passwordTextString = TextViewBindingAdapter.getTextString(password);
            LoginBindingModel loginmodel = mLoginmodel;
            if (loginmodel != null) {
                loginmodel.setPassword(passwordTextString);
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 30 slots, numbered 0 to 29. It
     * finds each view by its binding tag or by the ids listed in sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because this binding observes no model fields. It then casts each slot
     * to its view type, in the exact order the superclass constructor expects, so swapping two
     * slots would cast the wrong view.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.norvonix.sampleox.ui.profile.UserProfileImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.Contact.setTag(null);
        this.Contact2.setTag(null);
        this.ThemeButton1.setTag(null);
        this.ThemeButton2.setTag(null);
        this.ThemeButton3.setTag(null);
        this.changePassword.setTag(null);
        this.editProfile.setTag(null);
        this.email.setTag(null);
        this.email2.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.hr1.setTag(null);
        this.hr2.setTag(null);
        this.imageView.setTag(null);
        this.kiosk.setTag(null);
        this.login.setTag(null);
        this.loginMessage.setTag(null);
        this.logout.setTag(null);
        // Only this class keeps the root ScrollView from slot 0, since the superclass receives no
        // reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        this.terms.setTag(null);
        this.terms2.setTag(null);
        this.textView14.setTag(null);
        this.textView142.setTag(null);
        this.textView8.setTag(null);
        this.userImage.setTag(null);
        this.version.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 8);
        // The callbacks are built before invalidateAll, so the first binding pass attaches
        // non-null listeners.
        mCallback43 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 11);
        mCallback48 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 12);
        mCallback49 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 13);
        mCallback40 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 14);
        // Schedules the first pass, which binds every group and attaches all listeners and
        // watchers.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x8 by assignment. That bit is part of every mask tested in
     * executeBindings (0x9, 0xc and 0x8), so the next pass rebinds all groups and re-attaches
     * listeners. For example, 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8, and both are non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. The check runs under the same lock
     * that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 9 for the profile model, 16 for the terms
     * model, 8 for the login model. Any other id returns false and changes nothing, and an object
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.profile.ProfileBindingModel) variable);
        }
        else if (16 == variableId) {
            setTermsModel((com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel) variable);
        }
        else if (8 == variableId) {
            setLoginmodel((com.norvonix.sampleox.ui.login.LoginBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1 under the lock, notifies property 9 and requests a
     * rebind. The 0x9 block of the next pass then reads the new model. A null model is allowed and
     * makes that pass write the defaults.
     */
    public void setModel(@Nullable com.norvonix.sampleox.ui.profile.ProfileBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests no mask containing that bit, so setting the terms
     * model alone changes no view. The new model takes effect when Contact, Contact2, terms or
     * terms2 is clicked, because their callbacks read mTermsModel at that moment.
     */
    public void setTermsModel(@Nullable com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel TermsModel) {
        this.mTermsModel = TermsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which the 0xc mask picks up, so the next pass rewrites email2 and password
     * from the new login model.
     */
    public void setLoginmodel(@Nullable com.norvonix.sampleox.ui.login.LoginBindingModel Loginmodel) {
        this.mLoginmodel = Loginmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observed fields are registered (the local field count is 0), so no field change reports a
     * need to rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them inside one lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass, instead of having its change
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the profile or login model is null: null text, and
        // visibility 0, which is View.VISIBLE.
        java.lang.String modelGetEmail = null;
        java.lang.String loginmodelPassword = null;
        int modelLoginLayoutVisibility = 0;
        int modelProfileLayoutVisibility = 0;
        com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
        int modelKioskTenantsSize = 0;
        int modelSystemThemeVisibility = 0;
        com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
        com.norvonix.sampleox.domain.users.models.User modelUser = null;
        boolean modelKioskTenantsSizeInt1 = false;
        java.lang.String loginmodelEmail = null;
        java.lang.String modelVersionText = null;
        com.norvonix.sampleox.ui.login.LoginBindingModel loginmodel = mLoginmodel;
        java.lang.String modelName = null;

        // The 0x9 mask matches the profile bit 0x1 or the full-bind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.email
                    modelGetEmail = model.getEmail();
                    // read model.loginLayoutVisibility
                    modelLoginLayoutVisibility = model.getLoginLayoutVisibility();
                    // read model.profileLayoutVisibility
                    modelProfileLayoutVisibility = model.getProfileLayoutVisibility();
                    // read model.kioskTenants
                    java.util.List<com.norvonix.sampleox.domain.tenants.models.TenantMembership> modelKioskTenants = model.getKioskTenants();
                    // read model.versionText
                    modelVersionText = model.getVersionText();
                    // read model.systemThemeVisibility
                    modelSystemThemeVisibility = model.getSystemThemeVisibility();
                    // read model.user
                    modelUser = model.getUser();
                    // read model.name
                    modelName = model.getName();


                    // A null tenant list leaves the size at 0, the same as an empty list.
                    if (modelKioskTenants != null) {
                        // read model.kioskTenants.size()
                        modelKioskTenantsSize = modelKioskTenants.size();
                    }
                }


                // read model.kioskTenants.size() > 0
                modelKioskTenantsSizeInt1 = (modelKioskTenantsSize) > (0);



        }
        // The 0xc mask matches the login bit 0x4 or the full-bind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (loginmodel != null) {
                    // read loginmodel.email
                    loginmodelEmail = loginmodel.getEmail();
                    // read loginmodel.password
                    loginmodelPassword = loginmodel.getPassword();
                }
        }

        // Profile-section views take profileLayoutVisibility and login-section views take
        // loginLayoutVisibility. The two sections switch together through these two values.
        if ((dirtyFlags & 0x9L) != 0) {

            this.Contact.setVisibility(modelProfileLayoutVisibility);
            this.Contact2.setVisibility(modelLoginLayoutVisibility);
            this.ThemeButton1.setVisibility(modelSystemThemeVisibility);
            this.changePassword.setVisibility(modelProfileLayoutVisibility);
            this.editProfile.setVisibility(modelProfileLayoutVisibility);
            this.email.setVisibility(modelProfileLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelGetEmail);
            this.email2.setVisibility(modelLoginLayoutVisibility);
            this.forgotPasswordText.setVisibility(modelLoginLayoutVisibility);
            this.hr1.setVisibility(modelProfileLayoutVisibility);
            this.hr2.setVisibility(modelProfileLayoutVisibility);
            // hr2 gets a second visibility write after setVisibility above. The goneUnless call
            // with the tenant flag runs last, so the earlier setVisibility cannot undo it; kiosk
            // below gets the same pair in the same order.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.hr2, modelKioskTenantsSizeInt1);
            this.imageView.setVisibility(modelLoginLayoutVisibility);
            this.kiosk.setVisibility(modelProfileLayoutVisibility);
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.kiosk, modelKioskTenantsSizeInt1);
            this.login.setVisibility(modelLoginLayoutVisibility);
            this.loginMessage.setVisibility(modelLoginLayoutVisibility);
            this.logout.setVisibility(modelProfileLayoutVisibility);
            this.name.setVisibility(modelProfileLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            this.password.setVisibility(modelLoginLayoutVisibility);
            this.register.setVisibility(modelLoginLayoutVisibility);
            this.terms.setVisibility(modelProfileLayoutVisibility);
            this.terms2.setVisibility(modelLoginLayoutVisibility);
            this.textView14.setVisibility(modelProfileLayoutVisibility);
            this.textView142.setVisibility(modelLoginLayoutVisibility);
            this.textView8.setVisibility(modelLoginLayoutVisibility);
            this.userImage.setVisibility(modelProfileLayoutVisibility);
            this.userImage.setUser(modelUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, modelVersionText);
            this.version.setVisibility(modelProfileLayoutVisibility);
        }
        // Runs only on a full bind, marked by 0x8. Listeners and watchers stay attached across
        // model changes because each callback reads the current model field when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.Contact.setOnClickListener(mCallback45);
            this.Contact2.setOnClickListener(mCallback50);
            this.ThemeButton1.setOnClickListener(mCallback51);
            this.ThemeButton2.setOnClickListener(mCallback52);
            this.ThemeButton3.setOnClickListener(mCallback53);
            this.changePassword.setOnClickListener(mCallback41);
            this.editProfile.setOnClickListener(mCallback40);
            // Only the last watcher slot is filled, with the inverse listener, so each edit to
            // email2 runs email2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, email2androidTextAttrChanged);
            this.forgotPasswordText.setOnClickListener(mCallback48);
            this.kiosk.setOnClickListener(mCallback42);
            this.login.setOnClickListener(mCallback46);
            this.logout.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback47);
            this.terms.setOnClickListener(mCallback44);
            this.terms2.setOnClickListener(mCallback49);
        }
        // Runs on a full bind or after setLoginmodel. A null login model passes null text to both
        // fields.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email2, loginmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginmodelPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id. Ids 1 editProfile, 2 changePassword, 3 kiosk, 4 logout and
        // 12 to 14 (the theme buttons) call the profile model. Ids 5 terms and 10 terms2 call
        // terms, and 6 Contact and 11 Contact2 call contact. Ids 7 login, 8 register and 9
        // forgotPasswordText call the login model. An unknown id does nothing, and every case does
        // nothing when its model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Reads mModel once into a local so the null check and the call act on the same
                // object.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onEditProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onChangePassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onKioskStart();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLogout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // termsModel
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // getRoot()
                android.view.View rootView = null;
                // getRoot().getContext()
                android.content.Context rootContext = null;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    // The terms model needs a Context, which is taken from this binding's root
                    // view at click time.
                    rootView = getRoot();
                    rootContext = rootView.getContext();

                    termsModel.terms(rootContext);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // termsModel
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // getRoot()
                android.view.View rootView = null;
                // getRoot().getContext()
                android.content.Context rootContext = null;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    rootView = getRoot();
                    rootContext = rootView.getContext();

                    termsModel.contact(rootContext);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // loginmodel
                com.norvonix.sampleox.ui.login.LoginBindingModel loginmodel = mLoginmodel;
                // loginmodel != null
                boolean loginmodelJavaLangObjectNull = false;



                loginmodelJavaLangObjectNull = (loginmodel) != (null);
                if (loginmodelJavaLangObjectNull) {




                    loginmodel.login();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // loginmodel
                com.norvonix.sampleox.ui.login.LoginBindingModel loginmodel = mLoginmodel;
                // loginmodel != null
                boolean loginmodelJavaLangObjectNull = false;



                loginmodelJavaLangObjectNull = (loginmodel) != (null);
                if (loginmodelJavaLangObjectNull) {




                    loginmodel.register();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // loginmodel
                com.norvonix.sampleox.ui.login.LoginBindingModel loginmodel = mLoginmodel;
                // loginmodel != null
                boolean loginmodelJavaLangObjectNull = false;



                loginmodelJavaLangObjectNull = (loginmodel) != (null);
                if (loginmodelJavaLangObjectNull) {




                    loginmodel.forgotPassword();
                }
                break;
            }
            // Same as case 5, but reached from terms2 in the login section.
            case 10: {
                // localize variables for thread safety
                // termsModel
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // getRoot()
                android.view.View rootView = null;
                // getRoot().getContext()
                android.content.Context rootContext = null;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    rootView = getRoot();
                    rootContext = rootView.getContext();

                    termsModel.terms(rootContext);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // termsModel
                com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel = mTermsModel;
                // termsModel != null
                boolean termsModelJavaLangObjectNull = false;
                // getRoot()
                android.view.View rootView = null;
                // getRoot().getContext()
                android.content.Context rootContext = null;



                termsModelJavaLangObjectNull = (termsModel) != (null);
                if (termsModelJavaLangObjectNull) {




                    rootView = getRoot();
                    rootContext = rootView.getContext();

                    termsModel.contact(rootContext);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Cases 12, 13 and 14 all call onThemeSwitch with no argument, so this call does
                // not tell the model which theme button was pressed. The clicked view in
                // callbackArg_0 is not passed on.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onThemeSwitch();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onThemeSwitch();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // model
                com.norvonix.sampleox.ui.profile.ProfileBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onThemeSwitch();
                }
                break;
            }
        }
    }
}
