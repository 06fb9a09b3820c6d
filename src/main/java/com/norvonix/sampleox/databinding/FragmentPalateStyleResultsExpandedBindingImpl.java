/*
 * Implements the expanded palate-style results binding: it finds the layout's views, copies values
 * from a PalateStyleResultsBindingModel into them, and routes taps on the main container back to
 * the model. mDirtyFlags records what changed (bit 0x1 the model, bit 0x2 the first binding).
 * setModel and invalidateAll set bits and ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock before it touches any view. All model reads happen in one
 * pass and are then written to the views; the click listener is attached once but reads mModel at
 * click time, so replacing the model needs no new listener.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public class FragmentPalateStyleResultsExpandedBindingImpl extends FragmentPalateStyleResultsExpandedBinding implements com.norvonix.sampleox.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 16 to 21 for views found by id; slots 0 to 15 hold the
        // views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 16);
        sViewsWithIds.put(R.id.samples_tasted, 17);
        sViewsWithIds.put(R.id.flavors_discovered, 18);
        sViewsWithIds.put(R.id.experience_text, 19);
        sViewsWithIds.put(R.id.recognition_text, 20);
        sViewsWithIds.put(R.id.consistency_text, 21);
    }
    /**
     * Single listener created once in the constructor and reused; its id 1 comes back as sourceId
     * on each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPalateStyleResultsExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array: the 16 tagged views plus the 6
        // id-mapped ones listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPalateStyleResultsExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; each cast
        // slot must line up with the superclass parameter order, e.g. slot 21 is consistencyText
        // and slot 0 is mainContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView) bindings[5]
            , (com.norvonix.sampleox.ui.palate.results.PalateProgressView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find slots 0 to 15, once those views are held
        // in fields.
        this.consistencyValueDenominator.setTag(null);
        this.consistencyValueNumerator.setTag(null);
        this.experienceValueDenominator.setTag(null);
        this.experienceValueNumerator.setTag(null);
        this.flavorsDiscoveredValue.setTag(null);
        this.mainContainer.setTag(null);
        this.palateStyleCircleProgress.setTag(null);
        this.palateStyleLevelProgress.setTag(null);
        this.recognitionValueDenominator.setTag(null);
        this.recognitionValueNumerator.setTag(null);
        this.samplesTastedValue.setTag(null);
        this.styleIcon.setTag(null);
        this.styleLevelProgressText.setTag(null);
        this.styleName.setTag(null);
        this.tastingList.setTag(null);
        this.tastingListContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.norvonix.sampleox.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback3 exists, so the first executeBindings has the listener ready
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; bit 0x2 alone is
                // enough because it also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts, and a value of another type under that
        // id fails the cast with ClassCastException; any other id returns false so the caller
        // knows it was not taken.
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
            // ORs so a pending initial-binding bit is kept; the bit is set before requestRebind so
            // the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 9 that the model changed, then schedules a rebind rather
        // than binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; with a null model they keep those values and are written to
        // the views as they are.
        java.util.List<com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView.ProgressRing> modelProgressRings = null;
        java.lang.Object modelStyleImage = null;
        com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel model = mModel;
        com.norvonix.sampleox.domain.scores.models.ExperienceLevel dataLevel = null;
        java.lang.String modelRecognitionNumeratorText = null;
        int modelProgressLevelText = 0;
        java.lang.String modelFlavorsDiscoveredText = null;
        java.lang.String modelStyleName = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager modelTastingListLayoutManager = null;
        java.lang.String modelConsistencyDenominatorText = null;
        com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListViewAdapter modelTastingListViewAdapter = null;
        com.norvonix.sampleox.domain.scores.models.ProductScore modelData = null;
        java.lang.String modelConsistencyNumeratorText = null;
        int modelShowTastingList = 0;
        java.lang.String modelExperienceNumeratorText = null;
        java.lang.String modelExperienceDenominatorText = null;
        java.lang.String modelSamplesTastedText = null;
        java.lang.String modelRecognitionDenominatorText = null;

        // 0x3 covers both the model bit and the initial-binding bit, so the first pass refreshes
        // the views even if setModel was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // progressRings is called with the root view's context on every model pass, so its
                // list is rebuilt each time rather than cached here.
                if (model != null) {
                    // read model.consistencyNumeratorText
                    modelConsistencyNumeratorText = model.getConsistencyNumeratorText();
                    // read model.styleName
                    modelStyleName = model.getStyleName();
                    // read model.recognitionDenominatorText
                    modelRecognitionDenominatorText = model.getRecognitionDenominatorText();
                    // read model.styleImage
                    modelStyleImage = model.getStyleImage();
                    // read model.experienceDenominatorText
                    modelExperienceDenominatorText = model.getExperienceDenominatorText();
                    // read model.tastingListLayoutManager
                    modelTastingListLayoutManager = model.getTastingListLayoutManager();
                    // read model.tastingListViewAdapter
                    modelTastingListViewAdapter = model.getTastingListViewAdapter();
                    // read model.flavorsDiscoveredText
                    modelFlavorsDiscoveredText = model.getFlavorsDiscoveredText();
                    // read model.data
                    modelData = model.getData();
                    // read model.showTastingList
                    modelShowTastingList = model.getShowTastingList();
                    // read model.progressRings(root.context)
                    modelProgressRings = model.progressRings(getRoot().getContext());
                    // read model.consistencyDenominatorText
                    modelConsistencyDenominatorText = model.getConsistencyDenominatorText();
                    // read model.experienceNumeratorText
                    modelExperienceNumeratorText = model.getExperienceNumeratorText();
                    // read model.recognitionNumeratorText
                    modelRecognitionNumeratorText = model.getRecognitionNumeratorText();
                    // read model.progressLevelText
                    modelProgressLevelText = model.getProgressLevelText();
                    // read model.samplesTastedText
                    modelSamplesTastedText = model.getSamplesTastedText();
                }
                // The level is read only when the model returned data; otherwise dataLevel stays
                // null and is passed to setProgress as null.
                if (modelData != null) {
                    // read model.data.level
                    dataLevel = modelData.getLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consistencyValueDenominator, modelConsistencyDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consistencyValueNumerator, modelConsistencyNumeratorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValueDenominator, modelExperienceDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValueNumerator, modelExperienceNumeratorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flavorsDiscoveredValue, modelFlavorsDiscoveredText);
            // Values needing conversion go through the project's own binding adapters, while plain
            // strings use TextViewBindingAdapter.setText.
            com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt.setProgressRings(this.palateStyleCircleProgress, modelProgressRings);
            this.palateStyleLevelProgress.setProgress(dataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionValueDenominator, modelRecognitionDenominatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionValueNumerator, modelRecognitionNumeratorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samplesTastedValue, modelSamplesTastedText);
            com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt.setImageAny(this.styleIcon, modelStyleImage);
            // This is the int overload of setText, so getProgressLevelText must return a string
            // resource id, not text.
            this.styleLevelProgressText.setText(modelProgressLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleName, modelStyleName);
            // The layout manager is handed over before the adapter, both through setFullHeight on
            // the same RecyclerView.
            com.norvonix.sampleox.ui.common.bindingadapters.ViewBindingAdapterKt.setFullHeight(this.tastingList, modelTastingListLayoutManager);
            com.norvonix.sampleox.ui.common.bindingadapters.ViewBindingAdapterKt.setFullHeight(this.tastingList, modelTastingListViewAdapter);
            // getShowTastingList is passed straight to setVisibility, so it must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.tastingListContainer.setVisibility(modelShowTastingList);
        }
        // Only the initial-binding bit leads here, so the click listener is set once and is not
        // reattached when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainContainer.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel model = mModel;



        // mModel is read once into a local, so the null check and the call use the same object
        // even if setModel runs in between; sourceId is ignored because mCallback3 is the only
        // callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onStyleResultsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
