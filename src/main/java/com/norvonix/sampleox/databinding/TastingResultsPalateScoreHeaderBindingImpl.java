/*
 * Binds the palate score header. It shows the formatted score and a rated-samples text built from
 * the root view's context, toggles the previous and next page buttons with the model's two show
 * flags, and routes their clicks back to the model. Clicks reach _internalCallbackOnClick through
 * two listeners made in the constructor, each carrying its own source id. State changes go through
 * mDirtyFlags, where 0x1 marks a new model and 0x2 a full invalidation. executeBindings snapshots
 * and clears those bits and applies only what they cover.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.results.TastingResultsPalateScoreHeaderBindingModel;

public class TastingResultsPalateScoreHeaderBindingImpl extends TastingResultsPalateScoreHeaderBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.palateScoreContainer, 5);
        sViewsWithIds.put(R.id.palateScore, 6);
        sViewsWithIds.put(R.id.eventScoreText, 7);
        sViewsWithIds.put(R.id.event_palate_score_description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public TastingResultsPalateScoreHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TastingResultsPalateScoreHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[3]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageLeft.setTag(null);
        this.pageRight.setTag(null);
        this.ratedSamplesText.setTag(null);
        this.totalScoreValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to pageLeft's listener and 2 to pageRight's, matching the cases in
        // _internalCallbackOnClick.
        mCallback57 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first bind, which sees bit 0x2, attaches both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone refreshes every view and
                // reattaches the listeners.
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
        // Variable id 9 is the model. Other ids return false.
        if (9 == variableId) {
            setModel((TastingResultsPalateScoreHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TastingResultsPalateScoreHeaderBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only 0x1 is set here, so the listeners stay as attached and just the texts and button
        // visibility are refreshed.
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
        java.lang.String modelFormattedScore = null;
        boolean modelShowNextRatingButton = false;
        java.lang.String modelSamplesRatedTextGetRootContext = null;
        com.norvonix.sampleox.ui.results.TastingResultsPalateScoreHeaderBindingModel model = mModel;
        boolean modelShowPreviousRatingButton = false;

        // With a null model both show flags stay false and both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.showNextRatingButton
                    modelShowNextRatingButton = model.getShowNextRatingButton();
                    // read model.formattedScore
                    modelFormattedScore = model.getFormattedScore();
                    // read model.samplesRatedText(getRoot().getContext())
                    modelSamplesRatedTextGetRootContext = model.samplesRatedText(getRoot().getContext());
                    // read model.showPreviousRatingButton
                    modelShowPreviousRatingButton = model.getShowPreviousRatingButton();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.pageLeft.setOnClickListener(mCallback56);
            this.pageRight.setOnClickListener(mCallback57);
        }
        // Example: after setModel the flags are 0x1, which fails the 0x2 test above but passes
        // this mask, so the button visibility and both texts are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.invisibleUnless(this.pageLeft, modelShowPreviousRatingButton);
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.invisibleUnless(this.pageRight, modelShowNextRatingButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratedSamplesText, modelSamplesRatedTextGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreValue, modelFormattedScore);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int clickedSource = 0;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.results.TastingResultsPalateScoreHeaderBindingModel model = mModel;

        // Any id other than 1 or 2 leaves clickedSource at 0, and no model method is called.
        switch(sourceId) {
            case 1: {
                // model.onPreviousRatingClick()
                clickedSource = 1;
            break;
            }
            case 2: {
                // model.onNextRatingClick()
                clickedSource = 2;
            break;
            }
        }
        if (clickedSource != 0) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // A click that arrives while no model is set is dropped.
            if (modelJavaLangObjectNull) {

                switch(clickedSource) {
                    case 1: {
                        model.onPreviousRatingClick();
                        break;
                    }
                    case 2: {
                        model.onNextRatingClick();
                        break;
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
