package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel;

/**
 * The event card shows model.event; name, email and organization are bound both ways to model;
 * startButton, click source id 2, calls onPanelStart; a long press on title, source id 1, calls
 * onExitKioskMode. Dirty bits: 0x1 is model, 0x2 is a full rebind.
 */
public class FragmentKioskEventHomeBindingImpl extends FragmentKioskEventHomeBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener, com.norvonix.sampleox.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is the container, found by its root tag; the other views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            String inModelEmailGet = TextViewBindingAdapter.getTextString(email);
            // model
            KioskEventHomeBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((String) (inModelEmailGet)));
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            String inModelNameGet = TextViewBindingAdapter.getTextString(name);
            // model
            KioskEventHomeBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((String) (inModelNameGet)));
            }
        }
    };
    private InverseBindingListener organizationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.organization
            String inModelOrganizationGet = TextViewBindingAdapter.getTextString(organization);
            // model
            KioskEventHomeBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setOrganization(((String) (inModelOrganizationGet)));
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;
    public FragmentKioskEventHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slot indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKioskEventHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the model, at local field id 0. Casts follow
        // the superclass parameter order: container is slot 0, email 4, name 3, organization 5,
        // startButton 6, tastingEventListItemView 2, title 1.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.norvonix.sampleox.ui.dashboard.TastingEventListItemView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.email.setTag(null);
        this.name.setTag(null);
        this.organization.setTag(null);
        this.startButton.setTag(null);
        this.tastingEventListItemView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.norvonix.sampleox.generated.callback.OnLongClickListener(this, 1);
        mCallback113 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 9 is the id of the model variable. Any other id returns false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel Model) {
        // Observes the new model at local field 0 in place of any earlier one, so the
        // notifyChange after each event update reaches onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel model = mModel;
        com.norvonix.sampleox.domain.tastings.models.TastingEvent modelEvent = null;
        java.lang.String modelName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelOrganization = null;

        // With a null model the card gets a null event and the three fields get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.event
                    modelEvent = model.getEvent();
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.organization
                    modelOrganization = model.getOrganization();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organization, modelOrganization);
            this.tastingEventListItemView.setData(modelEvent);
        }
        // Listeners and text watchers are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.organization, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, organizationandroidTextAttrChanged);
            this.startButton.setOnClickListener(mCallback113);
            this.title.setOnLongClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // A click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onPanelStart(getRoot().getContext());
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.kiosk.KioskEventHomeBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // The long press counts as handled only when a model was there to exit.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onExitKioskMode();
            return true;
        }
        return false;
    }
}
