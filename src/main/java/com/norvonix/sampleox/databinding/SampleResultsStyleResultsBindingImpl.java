/*
 * Fills the style-results row from its model: a style name, a style image and three pairs of score
 * and score-change texts, with a click on the whole row forwarded to the model. setModel stores
 * the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then copies the model's
 * getters into the views, and invalidateAll sets bit 0x2 so that the row's click listener is
 * attached as well. mDirtyFlags is shared between callers and the binding pass, and it is only
 * read or changed inside synchronized blocks.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class SampleResultsStyleResultsBindingImpl extends SampleResultsStyleResultsBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views listed here have ids but no binding expressions, so mapBindings finds them by
        // id and puts them in slots 9 to 12; the views with expressions occupy slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exp_text, 9);
        sViewsWithIds.put(R.id.recognition_text, 10);
        sViewsWithIds.put(R.id.precision_text, 11);
        sViewsWithIds.put(R.id.chevron, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    public SampleResultsStyleResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped, matching the highest slot index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SampleResultsStyleResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's constructor parameters by index, so expScore comes
        // from slot 3, while expText, which is found by id, comes from slot 9.
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views with binding expressions; the id-only views in slots 9 to
        // 12 are not touched.
        this.expScore.setTag(null);
        this.expScoreChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.precisionScore.setTag(null);
        this.precisionScoreChange.setTag(null);
        this.recognitionScore.setTag(null);
        this.recognitionScoreChange.setTag(null);
        this.styleIcon.setTag(null);
        this.styleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x2, so the next pass attaches the click listener created just
        // above, which carries source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than adding it to the flags; this alone is enough for a full
                // pass, because 0x2 passes both the 0x3 test for the views and the 0x2 test for
                // the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.results.SampleResultsOverviewStyleResultsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.results.SampleResultsOverviewStyleResultsBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass refreshes the texts and image but does not
            // reattach the click listener, which reads mModel at click time anyway.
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
            // The flags are copied and cleared under the lock, so a setModel that runs after this
            // point sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetRecognitionScore = null;
        java.lang.String modelGetStyleName = null;
        java.lang.String modelGetExperienceScore = null;
        java.lang.String modelGetRecognitionScoreChange = null;
        java.lang.String modelGetPrecisionScoreChange = null;
        java.lang.String modelGetExperienceScoreChange = null;
        java.lang.Object modelGetStyleImage = null;
        // The model is read once into a local, so every view in this pass is filled from the same
        // object even if setModel runs meanwhile.
        com.norvonix.sampleox.ui.results.SampleResultsOverviewStyleResultsBindingModel model = mModel;
        java.lang.String modelGetPrecisionScore = null;

        // For example, after setModel the flags are 0x1 and 0x1 & 0x3 is nonzero, so the getters
        // are read; a null model leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.RecognitionScore
                    modelGetRecognitionScore = model.getRecognitionScore();
                    // read model.StyleName
                    modelGetStyleName = model.getStyleName();
                    // read model.ExperienceScore
                    modelGetExperienceScore = model.getExperienceScore();
                    // read model.RecognitionScoreChange
                    modelGetRecognitionScoreChange = model.getRecognitionScoreChange();
                    // read model.PrecisionScoreChange
                    modelGetPrecisionScoreChange = model.getPrecisionScoreChange();
                    // read model.ExperienceScoreChange
                    modelGetExperienceScoreChange = model.getExperienceScoreChange();
                    // read model.StyleImage
                    modelGetStyleImage = model.getStyleImage();
                    // read model.PrecisionScore
                    modelGetPrecisionScore = model.getPrecisionScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are passed on as they are, so a null model empties the texts and hands
            // null to setImageAny for the icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expScore, modelGetExperienceScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expScoreChange, modelGetExperienceScoreChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.precisionScore, modelGetPrecisionScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.precisionScoreChange, modelGetPrecisionScoreChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionScore, modelGetRecognitionScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionScoreChange, modelGetRecognitionScoreChange);
            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageAny(this.styleIcon, modelGetStyleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleName, modelGetStyleName);
        }
        // This is true after invalidateAll (0x2) but not after setModel alone (0x1), so the
        // listener is set on the root once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvonix.sampleox.ui.results.SampleResultsOverviewStyleResultsBindingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is looked up at click time, so the listener follows later setModel calls; with
        // no model the click is ignored, and sourceId is not checked because this class creates
        // only one callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.onClick()
        flag mapping end*/
}
