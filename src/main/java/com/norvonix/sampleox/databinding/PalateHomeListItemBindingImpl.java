/*
 * Implements the home list item binding: it copies title, subtitle and image source from the model
 * into the views and routes taps on the inner ConstraintLayout to the model's onClick. Setting a
 * model or calling invalidateAll records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the lock, clears them and applies only the updates
 * they call for. The single click listener object is attached only on a full rebind, while text
 * and image updates run on either a model change or a full rebind.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class PalateHomeListItemBindingImpl extends PalateHomeListItemBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clickIcon is looked up by id, and mapBindings places it in slot 5 of the bindings
        // array, where the private constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // 0x1: model changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PalateHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 the root FrameLayout, 1 the ConstraintLayout, 2 title, 3
        // subtitle, 4 imageView3 and 5 clickIcon. The casts in the private constructor depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PalateHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the views held in fields are reset once mapping is done; clickIcon, found by
        // id, is not touched here.
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings sets the texts, the image and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted. Any other id leaves the model untouched and returns
        // false, so the caller knows the variable was not set here.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.palate.PalateHomeListItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.PalateHomeListItemBindingModel Model) {
        // The model is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field is observed and this
        // returns false for any report; only setModel and invalidateAll schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share the lock that setModel uses. A change arriving
            // during the rest of this method sets a fresh bit and is applied on the next pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        java.lang.Object modelImageSrc = null;
        boolean modelSubtitleIsNotEmpty = false;
        com.norvonix.sampleox.ui.palate.PalateHomeListItemBindingModel model = mModel;

        // Worked case: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so texts and
        // image refresh but the 0x2 block is skipped. After invalidateAll the flags are 0x2 and
        // both blocks run. With a null model every value stays null or false and is written to the
        // views that way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.subtitle
                modelSubtitle = model.getSubtitle();
                // read model.imageSrc
                modelImageSrc = model.getImageSrc();
            }


            // read model.subtitle != null
            modelSubtitleIsNotEmpty = (modelSubtitle) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageAny(this.imageView3, modelImageSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            // The flag only tests subtitle for null, so an empty string still yields true; it is
            // passed with the subtitle view to goneUnless.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.subtitle, modelSubtitleIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // mCallback6 is the same object on every pass, so a model change needs no re-attach and
        // only a full rebind sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, not when the listener was attached, so a tap with no
        // model set does nothing. sourceId is not consulted because mCallback6, created with id 1,
        // is the only callback.
        com.norvonix.sampleox.ui.palate.PalateHomeListItemBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onClick();
        }
    }
}
