/*
 * Implements the join-code binding. It pulls views out of the inflated tree, watches the model as
 * one observable slot, and on each rebind pushes the model's join code and button state into the
 * edit text and submit button. A long of dirty bits records what changed: 0x1 when the model is
 * replaced or reports a change, and 0x2 after invalidateAll. executeBindings consumes those bits.
 * Edited text flows back through the inverse listener into setJoinCode, and button clicks arrive
 * in _internalCallbackOnClick, which calls onJoinCodeSubmit.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentJoinCodeBindingImpl extends FragmentJoinCodeBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, edit text and
        // button) are absent because they are found through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The single click callback, with id 1, which routes clicks back to _internalCallbackOnClick
     * on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnTextChangedImpl modelOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener joinCodeEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for joinCode: runs when the edit text changes, reads its text and writes it
        // into the model. With no model bound, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.joinCode
            //         is model.setJoinCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(joinCodeEditText);
            // localize variables for thread safety
            // model
            com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setJoinCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;
    public FragmentJoinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, index 0 to 8, matching the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJoinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model, registered in setModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.joinCodeEditText.setTag(null);
        this.joinCodeSubmit.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener and the initial model values are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 already covers everything 0x1 would refresh,
                // because executeBindings tests 0x3 for the model-driven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setModel reports through
        // notifyPropertyChanged. Other ids return false, so callers know nothing was set.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel Model) {
        // Moves the observable registration in slot 0 to the new model, so notifications from the
        // previous model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of binding at once, so several changes in a row
        // produce a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel model, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty. Notifications for any other field id return
        // false and do not trigger a rebind.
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
            // Takes and clears the bits under the lock. A change recorded while views are updating
            // then sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelJoinCode = null;
        com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel model = mModel;
        boolean modelButtonEnabled = false;
        boolean modelJavaLangObjectNull = false;
        OnTextChangedImpl textChangedListenerOnTextChangedAndroidWidgetTextView = null;

        // Example: after setModel the flags are 0x1. Since 0x1 & 0x3 is nonzero, text and button
        // state refresh; since 0x1 & 0x2 is 0, the click listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the edit text gets null text, the submit button is disabled,
                // and no text-change listener is installed.
                if (model != null) {
                    // read model.joinCode
                    modelJoinCode = model.getJoinCode();
                    // read model.buttonEnabled
                    modelButtonEnabled = model.getButtonEnabled();
                }


                // read (model) != (null)
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // One OnTextChangedImpl is reused across passes and only repointed at the current
                // model.
                if (modelOnTextChanged == null) {
                    modelOnTextChanged = new OnTextChangedImpl();
                }
                modelOnTextChanged.setValue(model);
                textChangedListenerOnTextChangedAndroidWidgetTextView = modelOnTextChanged;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinCodeEditText, modelJoinCode);
            // Installs the model's change listener together with the inverse listener that copies
            // edited text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.joinCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)textChangedListenerOnTextChangedAndroidWidgetTextView, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)joinCodeEditTextAttrChanged);
            this.joinCodeSubmit.setEnabled(modelButtonEnabled);
        }
        // Set only on a full invalidation, because mCallback1 reads mModel at click time and never
        // needs rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.joinCodeSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked because mCallback1 is the only callback. With no model bound, a
        // click does nothing.
        if (modelJavaLangObjectNull) {


            model.onJoinCodeSubmit();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel value;
        /**
         * Returns null for a null model, so the result can stand in directly for a missing
         * listener. executeBindings only calls it with a non-null model.
         */
        public OnTextChangedImpl setValue(com.norvonix.sampleox.ui.joincode.JoinCodeBindingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards every text change, with the same start, before and count values, to the
            // model set by the last setValue.
            value.onJoinCodeTextChanged(s, start, before, count);
        }
    }
}
