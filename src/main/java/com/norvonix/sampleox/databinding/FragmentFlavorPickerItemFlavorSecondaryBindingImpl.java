/*
 * Keeps one secondary flavor row in step with its model. setModel and the model's change notices
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and writes only the views whose bits are set. The model is observed at
 * local field 0, so a whole-model notice sets 0x1 and a change to selected sets 0x2. The row's
 * click listener is attached only when the full-rebind bit 0x4 is set, and a click reads mModel at
 * that moment and calls onSelect when a model is set.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.generated.callback.OnClickListener;

/**
 * Binds a FlavorPickerFlavorBindingModel to a secondary flavor row: the name, and an add or a check
 * icon that follows model.selected. A tap on the row calls model.onSelect.
 */
public class FragmentFlavorPickerItemFlavorSecondaryBindingImpl extends FragmentFlavorPickerItemFlavorSecondaryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Starts with every bit set, so a pending check made before the constructor's invalidateAll
     * returns true; invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlavorPickerItemFlavorSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3: the root, the name text and the two icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorPickerItemFlavorSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the model, at local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.grantland.widget.AutofitTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone passes both the 0x7 and 0x5 tests in
                // executeBindings, so one full pass reads every model value and also attaches the
                // click listener.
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
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel) {
        // Observes the new model at local field 0 in place of any earlier one, so its change
        // notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mModel = ViewModel;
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
                return onChangeModel((com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel, int fieldId) {
        // 0: all properties, 15: "selected"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    // A change to selected alone sets 0x2, which refreshes only the two icon
                    // visibilities, not the name text or its line limit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes made while this pass runs
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNameMaxLines = 0;
        int viewModelNotSelectedViewVISIBLEViewGONE = 0;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelSelected = false;
        com.norvonix.sampleox.domain.flavormaps.models.Flavor viewModelFlavor = null;
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel = mModel;
        java.lang.String viewModelFlavorDisplayName = null;
        boolean viewModelNotSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and line limit are read only for 0x1 or 0x4; a selected-only change (0x2)
            // leaves them unread and also skips writing them below.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.nameMaxLines
                        viewModelNameMaxLines = ViewModel.getNameMaxLines();
                        // read ViewModel.flavor
                        viewModelFlavor = ViewModel.getFlavor();
                    }


                    if (viewModelFlavor != null) {
                        // read ViewModel.flavor.displayName
                        viewModelFlavorDisplayName = viewModelFlavor.getDisplayName();
                    }
            }
            // selected is read for any of the three bits, and a null model counts as not selected.
            if (ViewModel != null) {
                // read ViewModel.selected
                viewModelSelected = ViewModel.getSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (!viewModelSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !ViewModel.selected
                viewModelNotSelected = !viewModelSelected;


                // read ViewModel.selected ? View.VISIBLE : View.GONE
                viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !ViewModel.selected ? View.VISIBLE : View.GONE
                viewModelNotSelectedViewVISIBLEViewGONE = ((viewModelNotSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // setModel and change notices never set 0x4, so the listener is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no model or no flavor, the text is set to null and max lines to 0.
            this.mboundView1.setMaxLines(viewModelNameMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFlavorDisplayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two icons are exclusive: selected true makes mboundView2 GONE and mboundView3
            // VISIBLE; false, or no model, does the reverse.
            this.mboundView2.setVisibility(viewModelNotSelectedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel = mModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onSelect();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): ViewModel.selected == false
        flag 4 (0x10L): ViewModel.selected == true
        flag 5 (0x20L): !ViewModel.selected == false
        flag 6 (0x40L): !ViewModel.selected == true
    flag mapping end*/
}
