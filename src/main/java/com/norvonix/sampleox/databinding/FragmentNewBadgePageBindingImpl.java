/*
 * Binds one badge page: it fills the button label, image and two text lines from
 * NewBadgePageBindingModel, and sends button clicks to the model's onNext. Setters and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the mask and updates only the views whose group is dirty. The
 * click listener is created once, with source id 1, and attached on the first full pass.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewBadgePageBindingImpl extends FragmentNewBadgePageBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every slot is filled from a view that carries a
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback36;

    public FragmentNewBadgePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 imageView, 2 textLine1, 3 textLine2, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewBadgePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the model is read only when it is replaced; changes inside it do
        // not trigger a pass from here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLine1.setTag(null);
        this.textLine2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full pass. The 0x3 mask includes it, so the model is read,
                // and the 0x2 check attaches the listener.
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
        // Only id 9 is accepted and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 9: model
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.results.badges.NewBadgePageBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.results.badges.NewBadgePageBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 makes the next pass reread the model's fields; it does not reattach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.results.badges.NewBadgePageBindingModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelButtonText = null;
        java.lang.String modelImage = null;
        java.lang.String modelSubtitle = null;
        boolean modelIsLast = false;

        // 0x3 covers a new model (bit 0) and a full refresh (bit 1). With a null model all strings
        // stay null and isLast stays false, so the label becomes Next.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.image
                modelImage = model.getImage();
                // read model.subtitle
                modelSubtitle = model.getSubtitle();
                // read model.isLast
                modelIsLast = model.isLast();
            }
            // Bits 2 and 3 record which branch of isLast was taken. They are set only in the local
            // copy, and no later check reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: on the last page isLast is true and the button reads View Results; on any
            // other page it reads Next.
            if (modelIsLast) {
                modelButtonText = "View Results";
            } else {
                modelButtonText = "Next";
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelButtonText);
            // The image arrives as a string and is loaded by the project's setImageUrl adapter.
            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageUrl(this.imageView, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLine1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLine2, modelSubtitle);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. The model is read at click time, and a
     * click with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norvonix.sampleox.ui.results.badges.NewBadgePageBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // model
        model = mModel;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isLast()
        flag 3 (0x8L): model.isLast()
    flag mapping end*/
}
