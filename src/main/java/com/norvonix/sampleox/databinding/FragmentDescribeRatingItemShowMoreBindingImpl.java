/*
 * Binds the show-more row's single TextView to a DescribeRatingShowMoreBindingModel. The view's
 * text comes from the model's string resource id, and its clicks go to the model's onShowMore.
 * setModel stores the model and sets a dirty bit, and executeBindings clears the bits under the
 * lock and writes both properties. The model is never registered as an observable, so only
 * setModel or invalidateAll cause a rebind.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDescribeRatingItemShowMoreBindingImpl extends FragmentDescribeRatingItemShowMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    private FragmentDescribeRatingItemShowMoreBindingImpl.OnClickListenerImpl mModelOnShowMoreAndroidViewViewOnClickListener;

    public FragmentDescribeRatingItemShowMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, which the private constructor reads from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingItemShowMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing here is observed for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit. Together with the model bit 0x1 it makes up the 0x3
                // mask that executeBindings tests.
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
        // Only id 9 is accepted, and any other id returns false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel Model) {

        // No updateRegistration call is made, so property changes inside the model are never seen,
        // and replacing the model is the only trigger.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to route, so every notification is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock before the model is read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMsgResourceId = 0;
        com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel modelObj = mModel;
        FragmentDescribeRatingItemShowMoreBindingImpl.OnClickListenerImpl modelObjOnShowMoreAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the resource id at 0 and the listener null, so the view's
                // click listener is removed.
                if (modelObj != null) {
                    // read model.msgResourceId
                    modelMsgResourceId = modelObj.getMsgResourceId();
                    // read model::onShowMore
                    modelObjOnShowMoreAndroidViewViewOnClickListener = mModelOnShowMoreAndroidViewViewOnClickListener;
                    // The listener object is created on first need and kept for reuse across
                    // passes.
                    if (modelObjOnShowMoreAndroidViewViewOnClickListener == null) {
                        modelObjOnShowMoreAndroidViewViewOnClickListener = new FragmentDescribeRatingItemShowMoreBindingImpl.OnClickListenerImpl();
                        mModelOnShowMoreAndroidViewViewOnClickListener = modelObjOnShowMoreAndroidViewViewOnClickListener;
                    }
                    modelObjOnShowMoreAndroidViewViewOnClickListener = modelObjOnShowMoreAndroidViewViewOnClickListener.setValue(modelObj);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both properties are written whenever either bit is set, since the model is read as a
            // whole.
            this.mboundView0.setOnClickListener(modelObjOnShowMoreAndroidViewViewOnClickListener);
                this.mboundView0.setText(modelMsgResourceId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel value;
        /**
         * Returns null for a null model, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's onShowMore.
            this.value.onShowMore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

}
