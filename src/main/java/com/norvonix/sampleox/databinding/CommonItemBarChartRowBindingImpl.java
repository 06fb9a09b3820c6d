/*
 * Binds a bar-chart row layout to a BarChartRowBindingModel. The constructor maps five views. Each
 * call to setModel or invalidateAll then sets dirty bits and requests a rebind, and
 * executeBindings copies the model's values onto the label text, the bar view and the color
 * swatch. The model is held with no change listener, so later edits to it reach the views only
 * when setModel or invalidateAll runs again. Dirty bits live in mDirtyFlags and are read and
 * cleared under the object's own lock.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

public class CommonItemBarChartRowBindingImpl extends CommonItemBarChartRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by view id and stored in slot 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonItemBarChartRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the bound views, and 4 is the
        // divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemBarChartRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (com.norvonix.sampleox.ui.common.views.barchart.ChartBarView) bindings[3]
            , (com.norvonix.sampleox.ui.common.views.RectangleView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that layout inflation left on the views.
        this.autofitTextView.setTag(null);
        this.barChartBar.setTag(null);
        this.color.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views show default values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; it exists so the 0x3 mask in executeBindings
                // fires after a full invalidation.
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
        // Variable id 9 is the only one accepted; any other id returns false, so callers can tell
        // the variable does not belong to this layout.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed; the views update only on the next
            // executeBindings pass.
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
            // Taking and zeroing the flags in one locked step means a change made during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel Model = mModel;
        float modelBarPercentage = 0;
        java.lang.String modelBarLabel = null;
        java.lang.String modelLabel = null;
        int modelIconColor = 0;
        int modelBarColor = 0;
        int modelColorSwatchSafeUnbox = 0;
        int modelLabelColor = 0;
        java.lang.Integer modelColorSwatch = null;
        int modelColorSwatchViewGONEViewVISIBLE = 0;
        boolean modelShowIcon = false;
        int modelIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts, zero colors, 0
                // percent, showIcon false and a null swatch.
                if (Model != null) {
                    // read model.showIcon
                    modelShowIcon = Model.getShowIcon();
                    // read model.icon
                    modelIcon = Model.getIcon();
                    // read model.iconColor(getRoot().getContext())
                    modelIconColor = Model.iconColor(getRoot().getContext());
                    // read model.barPercentage
                    modelBarPercentage = Model.getBarPercentage();
                    // read model.colorSwatch
                    modelColorSwatch = Model.getColorSwatch();
                    // read model.label
                    modelLabel = Model.getLabel();
                    // read model.labelColor
                    modelLabelColor = Model.getLabelColor();
                    // read model.barLabel
                    modelBarLabel = Model.getBarLabel();
                    // read model.barColor
                    modelBarColor = Model.getBarColor();
                }


                // read safeUnbox(model.colorSwatch)
                modelColorSwatchSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelColorSwatch);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelColorSwatch == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.colorSwatch) == null ? View.GONE : View.VISIBLE
                modelColorSwatchViewGONEViewVISIBLE = ((modelColorSwatch) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Every view is rewritten on each pass, whether bit 0x1 or 0x2 caused it, since the model
        // has no finer-grained flags.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autofitTextView, modelLabel);
            this.autofitTextView.setTextColor(modelLabelColor);
            this.barChartBar.setFillColor(modelBarColor);
            this.barChartBar.setLabelText(modelBarLabel);
            // The percentage goes through ChartBarBindingAdapter rather than a setter on the bar
            // view itself.
            com.norvonix.sampleox.ui.common.bindingadapters.ChartBarBindingAdapter.setPercentFillAnimated(this.barChartBar, modelBarPercentage);
            this.barChartBar.setShowIcon(modelShowIcon);
            this.barChartBar.setIconColor(modelIconColor);
            this.barChartBar.setIcon(modelIcon);
            this.color.setVisibility(modelColorSwatchViewGONEViewVISIBLE);
            this.color.setFillColor(modelColorSwatchSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.colorSwatch == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.colorSwatch == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
