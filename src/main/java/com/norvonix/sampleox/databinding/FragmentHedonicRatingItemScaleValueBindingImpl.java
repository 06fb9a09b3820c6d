/*
 * Binds one selectable scale value to a nullable model. The label text comes from the model's
 * name, and its color and bold style depend on whether the model is selected. A tap on the root
 * view calls the model's onSelect. setModel sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings uses those bits to decide whether to refresh the label, attach the click
 * listener, or both. Every access to the flag word is synchronized on the instance.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class FragmentHedonicRatingItemScaleValueBindingImpl extends FragmentHedonicRatingItemScaleValueBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the layout is bound, so no extra id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback70;

    public FragmentHedonicRatingItemScaleValueBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root ConstraintLayout at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHedonicRatingItemScaleValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up, because the superclass declares no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.grantland.widget.AutofitTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. It passes both the 0x2 listener check and the
                // 0x3 label check, since 0x2 & 0x3 = 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true for any set bit, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel Model) {
        this.mModel = Model;
        // Only the flag update is locked; the field write and the notification happen outside the
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered with a field count of 0, so a
        // change to the model's own state refreshes nothing until setModel or invalidateAll runs
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        int modelSelectedItemTextStyleBold = 0;
        boolean modelSelected = false;
        int modelSelectedItemTextColorTextColorBrandModelSelectedItemTextColorTextColorPrimary = 0;
        com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, name stays null and selected stays false, so the label is
                // cleared and drawn in the primary color, not bold.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.selected
                    modelSelected = model.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Selected gives style value 1 and the brand color, and not selected gives 0 and
                // the primary color; each color is resolved through the label's resources. The
                // 0x8/0x20 or 0x4/0x10 bits go only into the local copy, and the later checks use
                // masks 0x2 and 0x3, which those bits do not touch.
                if(modelSelected) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // read model.selected ? 1 : 0
                modelSelectedItemTextStyleBold = ((modelSelected) ? (1) : (0));
                // read model.selected ? @color/textColorBrand : @color/textColorPrimary
                modelSelectedItemTextColorTextColorBrandModelSelectedItemTextColorTextColorPrimary = ((modelSelected) ? (getColorFromResource(mboundView1, R.color.textColorBrand)) : (getColorFromResource(mboundView1, R.color.textColorPrimary)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full invalidation, so replacing the model keeps the same listener.
            this.mboundView0.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            this.mboundView1.setTextColor(modelSelectedItemTextColorTextColorBrandModelSelectedItemTextColorTextColorPrimary);
            // The project's own adapter receives 1 or 0 from the selected state and sets the
            // label's typeface from it.
            com.norvonix.sampleox.ui.common.bindingadapters.TextViewBindingAdapter.setTypeface(this.mboundView1, modelSelectedItemTextStyleBold);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The model is read at tap time, so a tap with no model set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onSelect();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): model.selected is false
        flag 3 (0x8L), flag 5 (0x20L): model.selected is true
    flag mapping end*/
}
