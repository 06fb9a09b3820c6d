/*
 * Implements the header binding. Of its views only maxTimesSeen receives model data, the text from
 * getMaxTimesSeenText; the other views are located and exposed but not written here. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock before rewriting that one text. There are no listeners and no observed
 * fields.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class PalateStyleRecognitionHeaderBindingImpl extends PalateStyleRecognitionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views come from their ids in slots 2 to 5. Slots 0 and 1, the root and
        // maxTimesSeen, are the only ones whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.times_seen_text, 2);
        sViewsWithIds.put(R.id.flavor_name_space, 3);
        sViewsWithIds.put(R.id.recognition_text, 4);
        sViewsWithIds.put(R.id.recognition_percent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: model changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PalateStyleRecognitionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots map 0 to the root ConstraintLayout, 1 maxTimesSeen, 2 timesSeenText, 3
        // flavorNameSpace, 4 recognitionText and 5 recognitionPercent, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PalateStyleRecognitionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.maxTimesSeen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first rebind writes maxTimesSeen even if no model has been
        // set, in which case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is covered because 0x2 also passes the
                // 0x3 test.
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
        // 9 is the only accepted variable id; any other id returns false and leaves the model as
        // it was.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsHeaderBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsHeaderBindingModel Model) {
        // The model is stored before the flag is raised, so the rebind reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this returns false for every
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the same lock as setModel keeps a concurrent change
            // for the next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsHeaderBindingModel model = mModel;
        java.lang.String modelMaxTimesSeenText = null;

        // A model change (0x1) and a full rebind (0x2) both reach this single update; with a null
        // model the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.maxTimesSeenText
                modelMaxTimesSeenText = model.getMaxTimesSeenText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTimesSeen, modelMaxTimesSeenText);
        }
    }
}
