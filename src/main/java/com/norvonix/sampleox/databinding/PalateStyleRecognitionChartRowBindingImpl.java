/*
 * Implements the chart row binding. It copies the flavor name into a text view and, for each of
 * the two bars, a fill color, a fill percentage and an icon flag from nested
 * BarChartRowBindingModel objects into the ChartBarView bars. setModel and invalidateAll record
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and, if either bit is set, rewrites every bound view. The row has no listeners and no
 * observed fields, so setting a model or invalidating is the only way to change what it shows.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PalateStyleRecognitionChartRowBindingImpl extends PalateStyleRecognitionChartRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates all four views without ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: model changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PalateStyleRecognitionChartRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold 0 the root ConstraintLayout, 1 timesSeenBarChart, 2 flavorName and 3
        // recognitionBarChart, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PalateStyleRecognitionChartRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.norvonix.sampleox.ui.common.views.barchart.ChartBarView) bindings[3]
            , (com.norvonix.sampleox.ui.common.views.barchart.ChartBarView) bindings[1]
            );
        // All mapped views, and the root through setRootTag, have their tags reset once they are
        // held in fields.
        this.flavorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recognitionBarChart.setTag(null);
        this.timesSeenBarChart.setTag(null);
        setRootTag(root);
        // The first rebind therefore runs with flags 0x2 and writes defaults if no model is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // 0x2 also passes the 0x3 test.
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
        // 9 is the only accepted variable id; for any other id the method returns false and
        // changes nothing.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsRowBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsRowBindingModel Model) {
        // The model is stored before the flag is set, so the rebind reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this returns false for any report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setModel racing with this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.palate.results.details.PalateStyleRecognitionStatsRowBindingModel model = mModel;
        int recognitionBarColor = 0;
        boolean timesSeenShowIcon = false;
        float recognitionBarPercentage = 0f;
        int timesSeenBarColor = 0;
        java.lang.String modelFlavorName = null;
        boolean recognitionShowIcon = false;
        float timesSeenBarPercentage = 0f;
        com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel modelTimesSeen = null;
        com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel modelRecognition = null;

        // Each nested model is checked on its own. If timesSeen is null but recognition is set,
        // the times-seen bar gets color 0, percentage 0f and showIcon false while the recognition
        // bar shows real values. A null model gives both bars those defaults and a null flavor
        // name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.flavorName
                modelFlavorName = model.getFlavorName();
                // read model.timesSeen
                modelTimesSeen = model.getTimesSeen();
                // read model.recognition
                modelRecognition = model.getRecognition();
            }


            if (modelTimesSeen != null) {
                // read model.timesSeen.barColor
                timesSeenBarColor = modelTimesSeen.getBarColor();
                // read model.timesSeen.showIcon
                timesSeenShowIcon = modelTimesSeen.getShowIcon();
                // read model.timesSeen.barPercentage
                timesSeenBarPercentage = modelTimesSeen.getBarPercentage();
            }
            if (modelRecognition != null) {
                // read model.recognition.showIcon
                recognitionShowIcon = modelRecognition.getShowIcon();
                // read model.recognition.barPercentage
                recognitionBarPercentage = modelRecognition.getBarPercentage();
                // read model.recognition.barColor
                recognitionBarColor = modelRecognition.getBarColor();
            }
        }
        // Both bits lead here and there is no 0x2-only block, so a model change and a full rebind
        // do the same work. Each bar gets its color, then its animated fill, then its icon flag,
        // in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flavorName, modelFlavorName);
            this.recognitionBarChart.setFillColor(recognitionBarColor);
            // Example: a recognition barPercentage of 0.75f reaches
            // ChartBarBindingAdapter.setPercentFillAnimated as 0.75f, since the model's value is
            // passed through unchanged.
            com.norvonix.sampleox.ui.common.bindingadapters.ChartBarBindingAdapter.setPercentFillAnimated(this.recognitionBarChart, recognitionBarPercentage);
            this.recognitionBarChart.setShowIcon(recognitionShowIcon);
            this.timesSeenBarChart.setFillColor(timesSeenBarColor);
            com.norvonix.sampleox.ui.common.bindingadapters.ChartBarBindingAdapter.setPercentFillAnimated(this.timesSeenBarChart, timesSeenBarPercentage);
            this.timesSeenBarChart.setShowIcon(timesSeenShowIcon);
        }
    }
}
