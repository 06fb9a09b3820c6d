/*
 * Binds a links list item model to its views: the model supplies a title, an optional subtitle and
 * an icon resource, and a click on the inner container calls the model's onClick. setModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and writes only the parts those bits cover. The click
 * listener is created once in the constructor and reads the current model at click time, so
 * replacing the model needs no new listener.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.generated.callback.OnClickListener;
import com.norvonix.sampleox.ui.results.SampleResultsLinksListItemBindingModel;

public class SampleResultsLinksListItemBindingImpl extends SampleResultsLinksListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public SampleResultsLinksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into a six-slot array, one slot per view the binding keeps,
        // before the private constructor reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SampleResultsLinksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked the expression views, now that those views sit in fields.
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which alone selects the listener block and
                // also matches the 0x3 mask of the model block, so the first pass writes
                // everything.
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
        // Id 9 is the only variable id handled here. Any other id leaves the binding untouched and
        // returns false, so a caller can tell it was ignored.
        if (9 == variableId) {
            setModel((SampleResultsLinksListItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SampleResultsLinksListItemBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next pass rewrites the texts and the icon but keeps
            // the existing listener. For example, a later setModel gives flags 0x1, and 0x1 & 0x2
            // is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the model is observed, so changes inside a model that is already set reach
        // the views only when setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any bits set by a racing setModel
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        int modelIcon = 0;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTitle = null;
        com.norvonix.sampleox.ui.results.SampleResultsLinksListItemBindingModel model = mModel;
        boolean modelSubtitleNonNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: icon 0, a null title and subtitle,
                // and false for the subtitle check.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                // read model.subtitle != null
                modelSubtitleNonNull = (modelSubtitle) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageResource(this.imageView3, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            // The null check, not the text, decides what goneUnless receives, so an empty but
            // non-null subtitle passes true.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.subtitle, modelSubtitleNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first bind and again
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvonix.sampleox.ui.results.SampleResultsLinksListItemBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click that arrives while no model is set is dropped without error.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
