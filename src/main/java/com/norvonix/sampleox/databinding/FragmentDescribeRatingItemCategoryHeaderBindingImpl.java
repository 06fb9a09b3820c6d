/*
 * Binds a header model to a title text and an edit icon inside a linear layout. setModel, or
 * setVariable with id 9, stores the model and requests a rebind, but registers no change listener.
 * Property changes inside the model are therefore not seen; only a new setModel call or
 * invalidateAll refreshes the views. executeBindings sets the title from a string resource id,
 * shows or hides the edit icon from showEdit, and attaches a reused click listener that forwards
 * clicks to the model's onEdit.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel;

public class FragmentDescribeRatingItemCategoryHeaderBindingImpl extends FragmentDescribeRatingItemCategoryHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The three views are held privately, so code outside this binding cannot reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private OnClickListenerImpl mModelOnEditAndroidViewViewOnClickListener;

    public FragmentDescribeRatingItemCategoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from their layout tags, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingItemCategoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observation slots exist for the model.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DescribeRatingCategoryHeaderBindingModel Model) {
        // No updateRegistration call, so later property changes on this model do not mark the
        // binding dirty.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleResourceId = 0;
        boolean modelShowEdit = false;
        OnClickListenerImpl modelOnEditAndroidViewViewOnClickListener = null;
        com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel model = mModel;
        boolean modelShowEditViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, showEdit stays false and the listener stays null, so the icon
                // is hidden and its click handling is cleared.
                if (model != null) {
                    // read model.titleResourceId
                    modelTitleResourceId = model.getTitleResourceId();
                    // read model.showEdit
                    modelShowEdit = model.getShowEdit();

                    // Created on the first pass that has a model and reused after that; setValue
                    // points it at the current model.
                    if (mModelOnEditAndroidViewViewOnClickListener == null) {
                        modelOnEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mModelOnEditAndroidViewViewOnClickListener = modelOnEditAndroidViewViewOnClickListener;
                    }
                    modelOnEditAndroidViewViewOnClickListener = mModelOnEditAndroidViewViewOnClickListener.setValue(model);
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, showEdit true makes the icon VISIBLE; false makes it GONE, so it
                // takes no space in the row.
                if (modelShowEdit) {
                    modelShowEditViewVISIBLEViewGONE = true;
                } else {
                    modelShowEditViewVISIBLEViewGONE = false;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload treats the value as a string resource id and looks up its text.
            this.mboundView1.setText(modelTitleResourceId);
            this.mboundView2.setOnClickListener(modelOnEditAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(modelShowEditViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Holds the current header model and sends each click, with the clicked view, to its onEdit;
     * setValue returns null for a null model so no listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DescribeRatingCategoryHeaderBindingModel value;
        public OnClickListenerImpl setValue(DescribeRatingCategoryHeaderBindingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEdit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
