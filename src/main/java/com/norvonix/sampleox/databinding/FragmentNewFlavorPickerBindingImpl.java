/*
 * Connects a FlavorPickerBindingModel to the fragment_new_flavor_picker views. The two scroll
 * indicators get their alpha from it, the expand/collapse button gets its text and click handler,
 * and the search field gets a two-way text binding. setModel, model change notifications and
 * invalidateAll each record what changed as bits in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits at once and updates only the views whose masks
 * they hit. Edits in the search field flow back through searchTextandroidTextAttrChanged to
 * setSearchText, and button clicks reach the model through _internalCallbackOnClick.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentNewFlavorPickerBindingImpl extends FragmentNewFlavorPickerBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the array that mapBindings
        // fills, for example flavorCategoryContainer to slot 5. Slots 0 to 4 are left for the root
        // and the four views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flavorCategoryContainer, 5);
        sViewsWithIds.put(R.id.searchIcon, 6);
        sViewsWithIds.put(R.id.flavorCategoryRecyclerView, 7);
        sViewsWithIds.put(R.id.flavorsContainer, 8);
        sViewsWithIds.put(R.id.flavorMapIcon2, 9);
        sViewsWithIds.put(R.id.flavorsTitle, 10);
        sViewsWithIds.put(R.id.pick3Text, 11);
        sViewsWithIds.put(R.id.flavorsRecyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click listener with source id 1 that calls back into _internalCallbackOnClick; it is
     * attached to expandCollapseButton only on a full rebind (flag 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes: it reads the current text as a String and, if
        // a model is set, stores it with setSearchText; with no model the edit is not recorded
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.searchText
            //         is model.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentNewFlavorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots: indices 5 to 12 come from sViewsWithIds, and 0 to 4 hold the root
        // and the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewFlavorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the model is observed, under id 0. Casts
        // follow slot numbers, so bindings[4] is the expand/collapse button and bindings[1] is the
        // search field.
        super(bindingComponent, root, 1
            , (com.mikepenz.iconics.view.IconicsButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.expandCollapseButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollNextIndicator.setTag(null);
        this.scrollPrevIndicator.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners and default values are applied even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, yet every view mask (0x11, 0x13, 0x15, 0x19) contains it.
                // A full invalidation therefore refreshes every view, and it also reattaches the
                // listeners, which only 0x10 covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; each write to mDirtyFlags
            // takes the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the model, is accepted; any other id is ignored and reported by
        // returning false.
        boolean variableSet = true;
        // model
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel Model) {
        // Drops observation of the previous model and observes this one at local field 0, so its
        // change events arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-read mask, so a new model refreshes all four
            // model-derived values but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // model
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed, so it marks the whole model with 0x1. Each other
     * known id sets one bit: nextIndicatorAlpha (11) sets 0x2, which only mask 0x13 and thus only
     * the next indicator picks up. Unknown ids return false and mark nothing, so searchText is
     * reloaded only under 0x1 or 0x10.
     */
    private boolean onChangeModel(com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nextIndicatorAlpha
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // prevIndicatorAlpha
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // expandCollapseText
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: both indicators get alpha 0 and the search
        // field gets null text.
        float modelNextIndicatorAlpha = 0f;
        java.lang.String modelSearchText = null;
        int modelExpandCollapseText = 0;
        float modelPrevIndicatorAlpha = 0f;
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;

        // Model values are read only if a bit in 0x1f is set. Each inner mask is 0x1 (whole model)
        // plus 0x10 (full rebind) plus that property's own bit, for example 0x13 = 0x1|0x2|0x10
        // for nextIndicatorAlpha; searchText's mask 0x11 has no own bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (model != null) {
                        // read model.nextIndicatorAlpha
                        modelNextIndicatorAlpha = model.getNextIndicatorAlpha();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (model != null) {
                        // read model.prevIndicatorAlpha
                        modelPrevIndicatorAlpha = model.getPrevIndicatorAlpha();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.searchText
                        modelSearchText = model.getSearchText();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.expandCollapseText
                        modelExpandCollapseText = model.getExpandCollapseText();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind; the text watcher passes null for the
            // before, on and after callbacks and only feeds the inverse listener.
            this.expandCollapseButton.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.expandCollapseButton.setText(modelExpandCollapseText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // View.setAlpha exists from API level 11, so builds below that skip the alpha update.
            if (getBuildSdkInt() >= 11) {
                this.scrollNextIndicator.setAlpha(modelNextIndicatorAlpha);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.scrollPrevIndicator.setAlpha(modelPrevIndicatorAlpha);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, modelSearchText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because this class creates only the listener with id 1; a click
        // with no model set does nothing.
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onExpandCollapseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.nextIndicatorAlpha
        flag 2 (0x4L): model.prevIndicatorAlpha
        flag 3 (0x8L): model.expandCollapseText
        flag 4 (0x10L): null
    flag mapping end*/
}
