/*
 * Binds the recognition stats layout. It maps the inflated views into an index array, tracks
 * pending work in a two-bit dirty mask, and on each rebind passes the model's adapter to
 * setFullHeight with the chart view. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears the mask under the lock, so a change made during a
 * pass marks the next pass dirty instead of being lost.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsViewAdapter;

public class FragmentPalateStyleRecognitionStatsBindingImpl extends FragmentPalateStyleRecognitionStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, at index 2. The container and chart, at indexes 0 and 1,
        // are found through their binding tags.
        sViewsWithIds.put(R.id.recognition_title, 2);
    }

    public FragmentPalateStyleRecognitionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the container, the chart and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPalateStyleRecognitionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were needed only to locate these views, so they are cleared once
        // mapping is done.
        this.mainContainer.setTag(null);
        this.recognitionChart.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the chart gets an adapter value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The all-ones initial value becomes bit 1
                // alone, which still matches the 0x3 mask in executeBindings.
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
            setModel((com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailsResultsBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailsResultsBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 marks the model as changed. Listeners of property 9 are notified before the
            // rebind is scheduled.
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
        com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailsResultsBindingModel model = mModel;
        PalateStyleRecognitionStatsViewAdapter modelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null, and setFullHeight still receives null.
                // Example: after setModel(m) the mask is 0x1, and 0x1 & 0x3 is nonzero, so
                // m.getAdapter() goes to the chart.
                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.ViewBindingAdapterKt.setFullHeight(this.recognitionChart, modelAdapter);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
