/*
 * Binds a selector model to an item container, a text view and a circle view. setModel, or
 * setVariable with id 9, stores the model, watches it through slot 0 and asks for a rebind.
 * onFieldChange raises the same dirty bit when the model reports field id 0. executeBindings then
 * reads the selected text and the fill color through the root view's Context, sets both on their
 * views, and wires a reused click listener on the container that forwards clicks to the model.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel;

public class FragmentDescribeRatingItemAromaFlavorSelectorBindingImpl extends FragmentDescribeRatingItemAromaFlavorSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // itemText and rectangleView are located by id at indices 3 and 4 instead of by tag; they
        // reach the base fields but receive no bound values here.
        sViewsWithIds.put(R.id.itemText, 3);
        sViewsWithIds.put(R.id.rectangleView, 4);
    }
    @Nullable
    private OnClickListenerImpl mModelOnAddFlavorClickAndroidViewViewOnClickListener;

    public FragmentDescribeRatingItemAromaFlavorSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingItemAromaFlavorSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: the circle view is slot 1 and the selected-text
        // view is slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (com.norvonix.sampleox.ui.common.views.CircleView) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.aromaContainer.setTag(null);
        this.autofitTextView2.setTag(null);
        this.circleView.setTag(null);
        setRootTag(root);
        // Forces the first pass so the container, text and color are set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so a full invalidation runs the same path as a model
                // change.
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
            setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DescribeRatingAromaFlavorSelectorBindingModel Model) {
        // Moves the change registration to the new model before storing it, so only the current
        // model can mark this binding dirty.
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
                return onChangeModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DescribeRatingAromaFlavorSelectorBindingModel Model, int fieldId) {
        // Only field id 0 marks the model dirty; every other id returns false and causes no
        // rebind.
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
        int modelFlavorColor = 0;
        java.lang.String modelSelectedText = null;
        OnClickListenerImpl modelOnAddFlavorClickAndroidViewViewOnClickListener = null;
        com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel model = mModel;

        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2, so either one leads to
        // the same full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, which removes the container's click
                // listener, and the color becomes 0.
                if (model != null) {
                    // read model.selectedText(getRoot().getContext())
                    modelSelectedText = model.selectedText(getRoot().getContext());
                    // read model.flavorColor(getRoot().getContext())
                    modelFlavorColor = model.flavorColor(getRoot().getContext());

                    if (mModelOnAddFlavorClickAndroidViewViewOnClickListener == null) {
                        modelOnAddFlavorClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mModelOnAddFlavorClickAndroidViewViewOnClickListener = modelOnAddFlavorClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself for a non-null model, so the same
                    // instance is attached on every pass.
                    modelOnAddFlavorClickAndroidViewViewOnClickListener = mModelOnAddFlavorClickAndroidViewViewOnClickListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a null listener clears any click handling set by an earlier pass.
            this.aromaContainer.setOnClickListener(modelOnAddFlavorClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autofitTextView2, modelSelectedText);
            this.circleView.setFillColor(modelFlavorColor);
        }
    }
    /**
     * Holds one model reference and sends each click, with the clicked view, to that model's
     * onAddFlavorClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DescribeRatingAromaFlavorSelectorBindingModel value;
        public OnClickListenerImpl setValue(DescribeRatingAromaFlavorSelectorBindingModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddFlavorClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
