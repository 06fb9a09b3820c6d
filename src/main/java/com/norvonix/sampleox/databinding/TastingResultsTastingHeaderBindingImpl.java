/*
 * Fills the tasting header views from a TastingResultsTastingHeaderBindingModel and routes the two
 * arrow clicks back to it. setModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the
 * object lock. When either bit is set, it re-reads the model and its sampleTasting, sample, brand
 * and properties chain, then writes the texts, the brand image and the arrow visibility; only bit
 * 0x2 attaches the click listeners. Clicks arrive in _internalCallbackOnClick by source id and
 * call the current model's previous or next handler.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvonix.sampleox.R;

public class TastingResultsTastingHeaderBindingImpl extends TastingResultsTastingHeaderBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // brandContainer has an id but no binding expression, so it is found by id and given slot
        // 7, after slots 0 to 6 of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor; source id 1 marks the previous arrow and 2 the next arrow
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TastingResultsTastingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight slots: 0 is the root ConstraintLayout, 1 to 6 are the bound
        // views and 7 is brandContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TastingResultsTastingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: pageLeft is 4, pageRight 5, participants 3 and
        // ratingDate 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.norvonix.sampleox.ui.brand.BrandImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.brandImageView.setTag(null);
        this.brandName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageLeft.setTag(null);
        this.pageRight.setTag(null);
        this.participants.setTag(null);
        this.ratingDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the 0x3 masks in executeBindings also match it, so a full
                // invalidation reapplies every view value as well as the listeners.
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
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel) variable);
        }
        else {
            // Any other id is rejected without touching the binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9 before the rebind is requested; the view update
        // itself waits for executeBindings.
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
            // Copying and zeroing under the lock means a setModel that runs during the update sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel model = mModel;
        boolean modelShowPreviousArrow = false;
        boolean modelBlind = false;
        java.lang.String modelPariticipantsGetRootContext = null;
        java.lang.String modelBrandNameGetRootContext = null;
        java.lang.String modelRatingDateTextGetRootContext = null;
        com.norvonix.sampleox.domain.tastings.models.SampleTasting modelSampleTasting = null;
        com.norvonix.sampleox.domain.brands.models.Brand modelGetSampleBrand = null;
        com.norvonix.sampleox.domain.tastings.models.Sample modelGetSample = null;
        boolean modelShowNextArrow = false;
        com.norvonix.sampleox.domain.tastings.models.SampleProperties modelGetSampleProperties = null;

        // Example: after only setModel, dirtyFlags is 0x1, so this block and the view writes run,
        // but the 0x2 listener block below is skipped because the listeners are already attached.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts and brand, both
                // arrow flags false, and blind false.
                if (model != null) {
                    // read model.sampleTasting
                    modelSampleTasting = model.getSampleTasting();
                    // read model.participants(getRoot().getContext())
                    modelPariticipantsGetRootContext = model.participants(getRoot().getContext());
                    // read model.ratingDateText(getRoot().getContext())
                    modelRatingDateTextGetRootContext = model.ratingDateText(getRoot().getContext());
                    // read model.showPreviousArrow
                    modelShowPreviousArrow = model.getShowPreviousArrow();
                    // read model.brandName(getRoot().getContext())
                    modelBrandNameGetRootContext = model.brandName(getRoot().getContext());
                    // read model.showNextArrow
                    modelShowNextArrow = model.getShowNextArrow();
                }


                if (modelSampleTasting != null) {
                    // read model.sampleTasting.sample
                    modelGetSample = modelSampleTasting.getSample();
                }


                // Each step of the chain is null-checked, so a tasting without a sample, or a
                // sample without properties, passes a null brand or a false blind flag to
                // setBrand.
                if (modelGetSample != null) {
                    // read model.sampleTasting.sample.brand
                    modelGetSampleBrand = modelGetSample.getBrand();
                    // read model.sampleTasting.sample.properties
                    modelGetSampleProperties = modelGetSample.getProperties();
                }


                if (modelGetSampleProperties != null) {
                    // read model.sampleTasting.sample.properties.blind
                    modelBlind = modelGetSampleProperties.getBlind();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt.setBrand(this.brandImageView, modelGetSampleBrand, modelBlind);
            // brandName is filled from model.brandName(context), not from the Brand object passed
            // to setBrand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, modelBrandNameGetRootContext);
            // Both arrow flags are false when the model is null, and they are passed to
            // invisibleUnless as such.
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.invisibleUnless(this.pageLeft, modelShowPreviousArrow);
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.invisibleUnless(this.pageRight, modelShowNextArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participants, modelPariticipantsGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDate, modelRatingDateTextGetRootContext);
        }
        // The listeners read mModel at click time, so attaching them once per full invalidation is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.pageLeft.setOnClickListener(mCallback54);
            this.pageRight.setOnClickListener(mCallback55);
        }
    }

    /**
     * sourceId is the number given to each OnClickListener in the constructor; any other id
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // mModel is read when the click happens, so a click before setModel, or after a
                // null model, does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onPreviousRatingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvonix.sampleox.ui.results.TastingResultsTastingHeaderBindingModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // Same null guard as for the previous arrow, calling onNextRatingClick instead.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onNextRatingClick();
                }
                break;
            }
        }
    }
}
