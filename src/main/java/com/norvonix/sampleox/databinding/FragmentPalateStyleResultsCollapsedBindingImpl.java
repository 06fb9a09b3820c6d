/*
 * Binds the collapsed palate style results layout. It maps seventeen views into an index array and
 * keeps a two-bit dirty mask: bit 0 for a model change, bit 1 for a full invalidation. On each
 * rebind, executeBindings snapshots the mask, reads every model getter once, and pushes the text,
 * image, ring list and level into the views. Only a full invalidation attaches the root
 * container's click listener. That listener reads the current model when clicked, so swapping
 * models never needs a new listener.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public class FragmentPalateStyleResultsCollapsedBindingImpl extends FragmentPalateStyleResultsCollapsedBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views with no binding expression are found by id at indexes 12 to 16. Indexes 1 to
        // 11 come from binding tags, and index 0 is the root container.
        sViewsWithIds.put(R.id.header_container, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.experience_text, 14);
        sViewsWithIds.put(R.id.recognition_text, 15);
        sViewsWithIds.put(R.id.consistency_text, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPalateStyleResultsCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, eleven tagged views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPalateStyleResultsCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView) bindings[5]
            , (com.norvonix.sampleox.ui.palate.results.PalateProgressView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their binding tags cleared. The five id-mapped views never
        // carried one.
        this.consistencyValueDenominator.setTag(null);
        this.consistencyValueNumerator.setTag(null);
        this.experienceValueDenominator.setTag(null);
        this.experienceValueNumerator.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.palateStyleCircleProgress.setTag(null);
        this.palateStyleLevelProgress.setTag(null);
        this.recognitionValueDenominator.setTag(null);
        this.recognitionValueNumerator.setTag(null);
        this.styleIcon.setTag(null);
        this.styleLevelProgressText.setTag(null);
        this.styleName.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first pending bind finds it set when bit 1
        // attaches it.
        mCallback1 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit that attaches the click listener. It also matches the 0x3
                // mask, so every bound view refreshes too.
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
        // Any other id returns false, so generic callers can tell that this binding does not
        // declare that variable.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 alone refreshes the text, image and progress views but skips the listener,
            // because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared together under the lock. A setModel that races this
            // pass ORs its bit into the fresh zero and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelConsistencyDenominatorText = null;
        com.norvonix.sampleox.domain.scores.models.ProductScore modelData = null;
        com.norvonix.sampleox.domain.scores.models.ExperienceLevel dataLevel = null;
        com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel model = mModel;
        int modelProgressLevelText = 0;
        java.lang.String modelConsistencyNumeratorText = null;
        java.lang.String modelExperienceNumeratorText = null;
        java.lang.String modelStyleName = null;
        java.lang.String modelRecognitionDenominatorText = null;
        java.lang.Object modelStyleImage = null;
        java.lang.String modelExperienceDenominatorText = null;
        java.util.List<com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView.ProgressRing> modelProgressRingList = null;
        java.lang.String modelRecognitionNumeratorText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only for a non-null model. Otherwise every string and the
                // image stay null, and the level text stays 0.
                if (model != null) {
                    // read model.consistencyDenominatorText
                    modelConsistencyDenominatorText = model.getConsistencyDenominatorText();
                    // read model.data
                    modelData = model.getData();
                    // read model.progressLevelText
                    modelProgressLevelText = model.getProgressLevelText();
                    // read model.consistencyNumeratorText
                    modelConsistencyNumeratorText = model.getConsistencyNumeratorText();
                    // read model.experienceNumeratorText
                    modelExperienceNumeratorText = model.getExperienceNumeratorText();
                    // read model.styleName
                    modelStyleName = model.getStyleName();
                    // read model.recognitionDenominatorText
                    modelRecognitionDenominatorText = model.getRecognitionDenominatorText();
                    // read model.styleImage
                    modelStyleImage = model.getStyleImage();
                    // read model.experienceDenominatorText
                    modelExperienceDenominatorText = model.getExperienceDenominatorText();
                    // read model.recognitionNumeratorText
                    modelRecognitionNumeratorText = model.getRecognitionNumeratorText();
                }


                // Example: a model whose data is null gives a null level, so setProgress receives
                // null even though the model exists.
                if (modelData != null) {
                    // read model.data.level
                    dataLevel = modelData.getLevel();
                }


                // The ring list is rebuilt from the root view's context on every pass that matches
                // 0x3, never cached between passes.
                if (model != null) {
                    // read model.progressRings(root.context)
                    modelProgressRingList = model.progressRings(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consistencyValueDenominator, modelConsistencyDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consistencyValueNumerator, modelConsistencyNumeratorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValueDenominator, modelExperienceDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValueNumerator, modelExperienceNumeratorText);
            com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt.setProgressRings(this.palateStyleCircleProgress, modelProgressRingList);
            // The level goes to the view's own setProgress, not through a binding adapter, so it
            // is set even when null.
            this.palateStyleLevelProgress.setProgress(dataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionValueDenominator, modelRecognitionDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionValueNumerator, modelRecognitionNumeratorText);
            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageAny(this.styleIcon, modelStyleImage);
            // The int goes straight to TextView.setText(int), which resolves it as a string
            // resource.
            this.styleLevelProgressText.setText(modelProgressLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleName, modelStyleName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x2 is nonzero, so the
            // listener is attached. A later setModel gives 0x1, which leaves the attached listener
            // in place.
            this.rootContainer.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, since 1 is the only callback id this binding creates. mModel is
     * copied to a local first, so the null check and the call use the same model even if setModel
     * runs meanwhile.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model set, the click is ignored rather than raising a NullPointerException.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onStyleResultsClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
