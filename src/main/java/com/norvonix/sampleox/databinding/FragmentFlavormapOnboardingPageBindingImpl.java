package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one onboarding page to its model: image, title, description and button text are resource
 * ids, and a click on the button, source id 1, calls model.onNext.
 */
public class FragmentFlavormapOnboardingPageBindingImpl extends FragmentFlavormapOnboardingPageBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view has an expression, so all five are found by their tags in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback101;

    public FragmentFlavormapOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFlavormapOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: image 1, title 2, description 3, button 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 attaches the click listener and also passes the 0x3 test, so the model is
                // read as well.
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
        // 9: model
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingPageBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingPageBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingPageBindingModel model = mModel;
        int modelImage = 0;
        int modelTitle = 0;
        int modelDescription = 0;
        int modelButtonText = 0;
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelJavaLangObjectNullContextGetStringModelTitleJavaLangObjectNull = null;
        java.lang.String modelJavaLangObjectNullContextGetStringModelDescriptionJavaLangObjectNull = null;
        java.lang.String modelJavaLangObjectNullContextGetStringModelButtonTextJavaLangObjectNull = null;

        // The texts are resource ids, looked up only while a model is set. With no model the
        // image is cleared (resource 0) and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }


                // read (model) != (null)
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                    // read model != null ? context.getString(model.title) : null
                    modelJavaLangObjectNullContextGetStringModelTitleJavaLangObjectNull = getRoot().getContext().getString(modelTitle);
                    // read model != null ? context.getString(model.description) : null
                    modelJavaLangObjectNullContextGetStringModelDescriptionJavaLangObjectNull = getRoot().getContext().getString(modelDescription);
                    // read model != null ? context.getString(model.buttonText) : null
                    modelJavaLangObjectNullContextGetStringModelButtonTextJavaLangObjectNull = getRoot().getContext().getString(modelButtonText);
            }
        }
        // Model changes alone do not reattach the click listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextButton.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelJavaLangObjectNullContextGetStringModelDescriptionJavaLangObjectNull);
            this.image.setImageResource(modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, modelJavaLangObjectNullContextGetStringModelButtonTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelJavaLangObjectNullContextGetStringModelTitleJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingPageBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
