/*
 * Shows or hides the four event search views from two flags of an EventSearchBindingModel:
 * showSearchHome and loading. setModel registers the model at observable slot 0 and sets a dirty
 * bit, and an all-properties notification from the model sets the same bit through onFieldChange.
 * executeBindings clears the bits under the lock and reads both flags. It then hands each view
 * with its flag to VisibilityBindingAdapter.goneUnless, and the recycler list gets the negation of
 * showSearchHome.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventSearchBindingImpl extends FragmentEventSearchBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 is the ConstraintLayout root, then the image at 1, the
        // message at 2, the recycler at 3 and the progress bar at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEventSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setModel uses at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It and the model bit make up the 0x3 mask used by
                // executeBindings.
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
            setModel((com.norvonix.sampleox.ui.search.EventSearchBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.search.EventSearchBindingModel Model) {
        // Moves change listening to the new model, so its notifications reach onChangeModel.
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
                return onChangeModel((com.norvonix.sampleox.ui.search.EventSearchBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.search.EventSearchBindingModel ModelObj, int fieldId) {
        // Only field id 0, the all-properties signal, is handled. A notification for any single
        // property returns false and sets no bit, so visibility waits for an all-properties notice
        // or setModel.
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
        // The bits are read and zeroed in one locked step, so changes made during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowSearchHome = false;
        boolean modelShowSearchHomeNot = false;
        com.norvonix.sampleox.ui.search.EventSearchBindingModel modelObj = mModel;
        boolean modelLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both flags false, so the negation of showSearchHome is true.
                if (modelObj != null) {
                    // read model.showSearchHome
                    modelShowSearchHome = modelObj.getShowSearchHome();
                    // read model.loading
                    modelLoading = modelObj.getLoading();
                }


                // read !model.showSearchHome
                modelShowSearchHomeNot = !modelShowSearchHome;
        }
        // Example: with showSearchHome true and loading false, the image and message get true,
        // while the recycler and the progress bar get false.
        if ((dirtyFlags & 0x3L) != 0) {

                com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.imageView, modelShowSearchHome);
                com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.progressBar, modelLoading);
                com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.recyclerView, modelShowSearchHomeNot);
                com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.searchMessage, modelShowSearchHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

}
