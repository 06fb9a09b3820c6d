/*
 * Fills the event header from its model and forwards taps on the info container to the model's
 * onEventClick. setModel stores the model, sets bit 0x1 and schedules a rebind. executeBindings
 * then reads the event name, the location and the clickable flag and applies them, with the
 * clickable flag governing both the click icon and whether the container takes clicks. mDirtyFlags
 * is shared by setModel, invalidateAll and the binding pass, and it is only touched under the
 * object's lock.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class TastingResultsEventHeaderBindingImpl extends TastingResultsEventHeaderBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // appCompatImageView has an id but no binding expression, so it is found by id and placed
        // in slot 5, after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public TastingResultsEventHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root in slot 0, the four bound views in slots 1 to 4 and the id-only
        // view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TastingResultsEventHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the bound views; appCompatImageView, found by id, is not
        // touched.
        this.eventClickIcon.setTag(null);
        this.eventInfoContainer.setTag(null);
        this.eventLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // The container's listener, with source id 1, is created before this first invalidation so
        // that the pass has it ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 and bit 0x1 lead to the same work, because executeBindings tests only
                // the 0x3 mask.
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
        // Id 9 matches the property id that setModel notifies; other ids return false and leave
        // the binding unchanged.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.results.TastingResultsEventHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.results.TastingResultsEventHeaderBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        java.lang.String modelGetEventName = null;
        boolean modelClickable = false;
        com.norvonix.sampleox.ui.results.TastingResultsEventHeaderBindingModel model = mModel;
        java.lang.String modelEventLocation = null;

        // For example, a model whose getClickable returns true gives modelClickable true, while a
        // null model leaves it false and both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.EventName
                    modelGetEventName = model.getEventName();
                    // read model.getClickable()
                    modelClickable = model.getClickable();
                    // read model.EventLocation
                    modelEventLocation = model.getEventLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same flag goes to goneUnless for the icon and to setOnClick, which sets the
            // listener and the container's clickable state, so the icon and the tap handling
            // follow one value.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.eventClickIcon, modelClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.eventInfoContainer, mCallback2, modelClickable);
            // Null strings from a null model are passed unchanged to both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocation, modelEventLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, modelGetEventName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvonix.sampleox.ui.results.TastingResultsEventHeaderBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read when the tap happens, so replacing the model redirects clicks without
        // reattaching the listener; a null model makes the tap do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onEventClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.onEventClick()
        flag mapping end*/
}
