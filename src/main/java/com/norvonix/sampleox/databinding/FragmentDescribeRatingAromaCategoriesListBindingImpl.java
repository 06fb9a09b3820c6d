package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

/**
 * Binds a FlavorCategoryListBindingModel to the two scroll indicators beside the aroma category
 * list. Dirty bits: 0x1 is the model, 0x2 is model.prevIndicatorAlpha, 0x4 is
 * model.nextIndicatorAlpha and 0x8 is a full invalidation, so a scroll refreshes only the alphas.
 */
public class FragmentDescribeRatingAromaCategoriesListBindingImpl extends FragmentDescribeRatingAromaCategoriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression; it takes slot 3, after the bound views.
        sViewsWithIds.put(R.id.flavorCategoryRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentDescribeRatingAromaCategoriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the previous and next indicators, and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingAromaCategoriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the model, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setModel((com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel Model) {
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
                return onChangeModel((com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel Model, int fieldId) {
        // 0 rereads both alphas; 13 (prevIndicatorAlpha) and 11 (nextIndicatorAlpha) each
        // refresh only their own indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        float modelPrevIndicatorAlpha = 0f;
        float modelNextIndicatorAlpha = 0f;
        com.norvonix.sampleox.ui.tastings.combo.FlavorCategoryListBindingModel Model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (Model != null) {
                        // read model.prevIndicatorAlpha
                        modelPrevIndicatorAlpha = Model.getPrevIndicatorAlpha();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read model.nextIndicatorAlpha
                        modelNextIndicatorAlpha = Model.getNextIndicatorAlpha();
                    }
            }
        }
        // With a null model both indicators are fully transparent.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(modelPrevIndicatorAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(modelNextIndicatorAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.prevIndicatorAlpha
        flag 2 (0x4L): model.nextIndicatorAlpha
        flag 3 (0x8L): null
    flag mapping end*/
}
