package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ComboRatingHedonicReminderBindingModel to the root text. The model is observed, so the
 * notifyChange that follows hiding the message rebinds the text and its visibility.
 */
public class FragmentDescribeRatingHedonicReminderBindingImpl extends FragmentDescribeRatingHedonicReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public FragmentDescribeRatingHedonicReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingHedonicReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the model, registered in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
            setModel((com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel Model) {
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
                return onChangeModel((com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel Model, int fieldId) {
        // Nothing in the model is @Bindable, so only the "all properties" notification (0)
        // rebinds.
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
        int modelMsgResId = 0;
        boolean modelShowMsg = false;
        com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicReminderBindingModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model hides the message.
                if (Model != null) {
                    // read model.msgResId
                    modelMsgResId = Model.getMsgResId();
                    // read model.showMsg
                    modelShowMsg = Model.getShowMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // msgResId is a string resource id, so the int overload of setText looks it up.
            this.mboundView0.setText(modelMsgResId);
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.mboundView0, modelShowMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
