/*
 * Concrete comment-box binding that keeps the EditText, its length indicator and the
 * CommentBoxBindingModel in step. setModel observes the model in slot 0. The model's notifications
 * then set bit 0x1 for a whole-object change or 0x2 for field id 1, and executeBindings uses
 * separate masks so each bit updates only the views that depend on it. Typing flows the other way:
 * a reused OnTextChangedImpl is installed as the EditText's text watcher and forwards each change
 * to the model's onCommentTextChanged.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommonItemCommentBoxBindingImpl extends CommonItemCommentBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl commentTextListener;

    public CommonItemCommentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the EditText and 2 the length indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonItemCommentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.lengthIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and sits in both the 0x5 and 0x7 masks, so
                // the first pass writes every view.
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
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel Model) {
        // Moves the slot 0 listener from the previous model to this one.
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
                return onChangeModel((com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel Model, int fieldId) {
        // Field id 0 is a whole-object change and dirties everything tied to the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String modelCharacterCountText = null;
        java.lang.String modelCommentText = null;
        com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel Model = mModel;
        OnTextChangedImpl androidEditTextTextAttrChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The character count is read on any dirty bit, since all three bits are in the
                // 0x7 mask.
                if (Model != null) {
                    // read model.characterCountText
                    modelCharacterCountText = Model.getCharacterCountText();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Model != null) {
                        // read model.commentText
                        modelCommentText = Model.getCommentText();
                    }

                    if (Model != null) {
                        // read model::onCommentTextChanged
                        androidEditTextTextAttrChanged = (((commentTextListener == null) ? (commentTextListener = new OnTextChangedImpl()) : commentTextListener).setValue(Model));
                    }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelCommentText);
            // Installed in the same pass as setText, with only the on-changed callback supplied
            // and the other hooks null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidEditTextTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the indicator refreshes both on model swaps and
            // on commentText changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthIndicator, modelCharacterCountText);
        }
    }
    /**
     * Adapter from the text-watcher callback to the model; it holds one model reference, which
     * setValue replaces.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel value;
        public OnTextChangedImpl setValue(com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener rather than one
            // with no model to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text, start, before count and change count unchanged.
            value.onCommentTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): commentText
        flag 2 (0x4L): null
    flag mapping end*/
}
