/*
 * Implements the individual flavor row binding, which observes the bound model and tracks what
 * changed in a bit mask. On each binding pass it sets the name text, toggles the add and check
 * icons by the model's selected state, and installs a click listener that calls the model's
 * onSelect. setModel and the model's property notifications only set bits and request a rebind.
 * executeBindings later reads those bits and touches only the views they cover, so a change to
 * selected alone updates the icons without re-reading the flavor name.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.generated.callback.OnClickListener;

public class FragmentFlavorPickerItemFlavorIndividualBindingImpl extends FragmentFlavorPickerItemFlavorIndividualBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it; the bits in use are 0x1
     * model, 0x2 selected and 0x4 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlavorPickerItemFlavorIndividualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: root layout at 0, name at 1, add icon at 2 and check icon at 3,
        // matching the casts passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorPickerItemFlavorIndividualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed under id 0 by setModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.add.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Registering at local id 0 moves the property listener from the previous model to this
        // one, so the new model's notifications arrive in onFieldChange; a null model only
        // unregisters.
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
    /**
     * A true return tells the base class the change was taken and a rebind is scheduled; any other
     * property id of the model is ignored.
     */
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
                    // Sets only the selected bit, so executeBindings redoes the icon visibility
                    // but not the name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that notifications arriving mid-pass mark new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNotSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelSelected = false;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        com.norvonix.sampleox.domain.flavormaps.models.Flavor viewModelFlavor = null;
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel = mModel;
        boolean viewModelNotSelected = false;
        java.lang.String viewModelFlavorDisplayName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a selected-only change gives dirtyFlags 0x2. Since 0x2 & 0x5 is zero, the
            // flavor and name stay unread, while the 0x7 test still recomputes visibility.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.flavor
                        viewModelFlavor = ViewModel.getFlavor();
                    }


                    if (viewModelFlavor != null) {
                        // read ViewModel.flavor.displayName
                        viewModelFlavorDisplayName = viewModelFlavor.getDisplayName();
                    }
            }
            // Read on any dirty bit; a null model counts as not selected.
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


                // read !ViewModel.selected ? View.VISIBLE : View.INVISIBLE
                viewModelNotSelectedViewVISIBLEViewINVISIBLE = ((viewModelNotSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If selected is true, add becomes INVISIBLE and keeps its space while check becomes
            // VISIBLE. If selected is false or no model is bound, add is VISIBLE and check is
            // GONE.
            this.add.setVisibility(viewModelNotSelectedViewVISIBLEViewINVISIBLE);
            this.check.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        // The listener is attached only on invalidate all, because the click handler looks up
        // mModel itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        // A null model or flavor passes null and empties the name.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelFlavorDisplayName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorBindingModel ViewModel = mModel;



        // A click with no model bound does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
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
