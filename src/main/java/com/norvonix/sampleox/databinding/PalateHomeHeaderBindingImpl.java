/*
 * Fills three text views of a header from one model: the total experience, flavors discovered and
 * samples tasted texts. setModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, and rewrites the three texts when bit 0x1 (model) or
 * 0x2 (full refresh) is set. The texts are read only during that pass, so a change inside the
 * model shows up only after setModel or invalidateAll runs again.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.R;

public class PalateHomeHeaderBindingImpl extends PalateHomeHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-only views take slots 4 to 7; slots 0 to 3 are the root and the three value
        // views.
        sViewsWithIds.put(R.id.score_container, 4);
        sViewsWithIds.put(R.id.exp_score_desc, 5);
        sViewsWithIds.put(R.id.samples_tasted, 6);
        sViewsWithIds.put(R.id.flavors_discovered, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public PalateHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PalateHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slots as 1 expScore, 2 samplesTastedValue, 3 flavorsDiscoveredValue.
        // Passing 0 local fields means no fields are observed, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.expScore.setTag(null);
        this.flavorsDiscoveredValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.samplesTastedValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 9 is accepted; any other id returns false and leaves the model unchanged.
            if (9 == variableId) {
                setModel((com.norvonix.sampleox.ui.palate.PalateHomeHeaderBindingModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.palate.PalateHomeHeaderBindingModel Model) {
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
            // Takes and clears the flags under the lock, so a setModel call during this pass sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.totalExperienceText
        java.lang.String modelTotalExperienceText = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.flavorsDiscoveredText
        java.lang.String modelFlavorsDiscoveredText = null;
        // model
        com.norvonix.sampleox.ui.palate.PalateHomeHeaderBindingModel model = mModel;
        // model.samplesTastedText
        java.lang.String modelSamplesTastedText = null;

        // Mask 0x3 matches either bit. With a null model all three strings stay null and the texts
        // are cleared; for example, setModel(null) gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.totalExperienceText
                    modelTotalExperienceText = model.getTotalExperienceText();
                    // read model.flavorsDiscoveredText
                    modelFlavorsDiscoveredText = model.getFlavorsDiscoveredText();
                    // read model.samplesTastedText
                    modelSamplesTastedText = model.getSamplesTastedText();
                }
        }
        // Uses the same mask as the read above, so texts are written exactly when they were
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expScore, modelTotalExperienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flavorsDiscoveredValue, modelFlavorsDiscoveredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samplesTastedValue, modelSamplesTastedText);
        }
    }
}
