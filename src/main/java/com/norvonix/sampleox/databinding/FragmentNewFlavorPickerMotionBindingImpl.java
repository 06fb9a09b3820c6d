/*
 * Connects a FlavorPickerBindingModel to the fragment_new_flavor_picker_motion views. The two
 * scroll indicators take their alpha from the model, viewAll shows expandCollapseText, and taps on
 * the search field and on viewAll are forwarded to the model. setModel, model change events and
 * invalidateAll record changes as bits in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits in one step and updates only the views whose masks they touch. The
 * search field here carries a click handler and no text binding.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentNewFlavorPickerMotionBindingImpl extends FragmentNewFlavorPickerMotionBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 18-entry array that mapBindings fills. Slots 0 to 4 hold
        // the FrameLayout root and the four views with bindings: search field 1, viewAll 2, next
        // indicator 3 and previous indicator 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motionLayout, 5);
        sViewsWithIds.put(R.id.searchIcon, 6);
        sViewsWithIds.put(R.id.flavorMapIcon, 7);
        sViewsWithIds.put(R.id.flavorCategoriesTitle, 8);
        sViewsWithIds.put(R.id.flavorCategoryRecyclerView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.flavorsContainer, 12);
        sViewsWithIds.put(R.id.flavorMapIcon2, 13);
        sViewsWithIds.put(R.id.flavorsTitle, 14);
        sViewsWithIds.put(R.id.pick3Text, 15);
        sViewsWithIds.put(R.id.flavorsRecyclerView, 16);
        sViewsWithIds.put(R.id.searchContainer, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mCallback5 uses source id 2 and is attached to viewAll, while mCallback4 uses id 1 and goes
     * on the search field; _internalCallbackOnClick tells them apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentNewFlavorPickerMotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots, one per mapped view from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewFlavorPickerMotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the model. Slots match the casts: bindings[1] is the search
        // field, bindings[2] is viewAll and bindings[5] is the MotionLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.norvonix.sampleox.ui.common.views.FlingDetectingNestedScrollView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollNextIndicator.setTag(null);
        this.scrollPrevIndicator.setTag(null);
        this.searchText.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind, so both click listeners are attached and default values
        // are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but each mask in executeBindings (0x13, 0x15, 0x19) includes
                // it, and 0x10 alone attaches the listeners, so this reruns every step.
                mDirtyFlags = 0x10L;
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
        // Only variable id 9, the model, is accepted; other ids return false without changing
        // anything.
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
        // Stops observing the previous model and observes this one at local field 0, whose events
        // onFieldChange handles.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 belongs to every model-read mask, so all three model values are re-read while
            // the listeners stay as they are.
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
     * Bits are laid out differently from the plain picker binding: expandCollapseText is 0x2,
     * nextIndicatorAlpha is 0x4 and prevIndicatorAlpha is 0x8, so masks do not carry over between
     * the two. Field id 0 (all properties) marks the whole model with 0x1, and unknown ids return
     * false.
     */
    private boolean onChangeModel(com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // expandCollapseText
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nextIndicatorAlpha
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // prevIndicatorAlpha
        else if (fieldId == 13) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelExpandCollapseText = 0;
        // With no model, both indicators end up at alpha 0.
        float modelNextIndicatorAlpha = 0f;
        float modelPrevIndicatorAlpha = 0f;
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is 0x1 | 0x10 plus one property bit: 0x15 adds 0x4 for nextIndicatorAlpha,
            // 0x19 adds 0x8 for prevIndicatorAlpha and 0x13 adds 0x2 for expandCollapseText.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (model != null) {
                        // read model.nextIndicatorAlpha
                        modelNextIndicatorAlpha = model.getNextIndicatorAlpha();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.prevIndicatorAlpha
                        modelPrevIndicatorAlpha = model.getPrevIndicatorAlpha();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.expandCollapseText
                        modelExpandCollapseText = model.getExpandCollapseText();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setAlpha is available on View from API level 11; below that the update is skipped.
            if (getBuildSdkInt() >= 11) {
                this.scrollNextIndicator.setAlpha(modelNextIndicatorAlpha);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.scrollPrevIndicator.setAlpha(modelPrevIndicatorAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners are attached only when 0x10 is set, that is, on a full invalidation.
            this.searchText.setOnClickListener(mCallback4);
            this.viewAll.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // expandCollapseText is an int, so setText(int) treats it as a string resource id.
            this.viewAll.setText(modelExpandCollapseText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Check sourceId.
        switch(sourceId) {
            // Source id 2 comes from viewAll and calls onExpandCollapseClicked, and id 1 comes
            // from the search field and calls onSearchClicked; either click is dropped when no
            // model is set.
            case 2: {
                // model
                com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onExpandCollapseClicked();
                }
                break;
            }
            case 1: {
                // model
                com.norvonix.sampleox.ui.flavorpicker.FlavorPickerBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onSearchClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.expandCollapseText
        flag 2 (0x4L): model.nextIndicatorAlpha
        flag 3 (0x8L): model.prevIndicatorAlpha
        flag 4 (0x10L): null
    flag mapping end*/
}
