/*
 * Binds a row of six views (a LinearLayout root, a CheckBox, a CircleView, a text view, an
 * IntensitySeekBar and an AutofitTextView) to a DescribeRatingFlavorStringScaleBindingModel.
 * setModel stores the model, registers it as an observable at local slot 0 and sets a dirty bit.
 * Property changes the model reports come back through onFieldChange and set further bits.
 * executeBindings takes and clears the bits under the instance lock, reads the model and writes
 * only the views those bits cover. The click listener object is kept in a field and re-pointed at
 * the current model on each rebind.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDescribeRatingItemFlavorStringScaleBindingImpl extends FragmentDescribeRatingItemFlavorStringScaleBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table to work
     * with.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final com.norvonix.sampleox.ui.common.views.CircleView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.norvonix.sampleox.ui.common.views.IntensitySeekBar mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    // variables
    private FragmentDescribeRatingItemFlavorStringScaleBindingImpl.OnClickListenerImpl mModelOnSelectCheckboxAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a six-slot array from the root view, and the private constructor reads the
     * views out of it by index 0 to 5.
     */
    public FragmentDescribeRatingItemFlavorStringScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingItemFlavorStringScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setModel uses at index 0 for
        // the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, and setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norvonix.sampleox.ui.common.views.CircleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.norvonix.sampleox.ui.common.views.IntensitySeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every bound view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping leaves 0x4 for invalidation. It lies inside both masks 0x5 and
                // 0x7, so the next pass rewrites every bound view. Assigning instead of OR-ing
                // drops older bits, which this one already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits setModel left before a pass has run. The
        // read is locked like the writes to mDirtyFlags in this class.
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
        // Only variable id 9 is taken, and it must hold this model type or the cast throws. Any
        // other id is refused by returning false.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel Model) {
        // Re-registering slot 0 moves change listening to the new model, so its later
        // notifications arrive in onFieldChange with local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x5 and 0x7, so a new model makes the next pass reread
            // every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel ModelObj, int fieldId) {
        // Field id 0 is the data binding signal that all properties changed, and it is treated
        // like a new model. Field id 7 sets 0x2, which the flag mapping ties to
        // intensityDescription and which refreshes only the description text. Returning true asks
        // for a rebind. Any other id returns false, so a change to the flavor name alone is not
        // shown until the next all-properties notice or setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFlavorName = null;
        int modelStringScaleMaxLines = 0;
        boolean modelEditMode = false;
        int modelIntensitySeekBarTint = 0;
        int modelVISIBLEGONE = 0;
        java.lang.String modelRatedFlavorStringScaleIntensityDescription = null;
        com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel modelObj = mModel;
        com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale modelRatedFlavorStringScale = null;
        android.widget.SeekBar.OnSeekBarChangeListener modelListener = null;
        int modelMaxLines = 0;
        com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale modelStringScale = null;
        com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleStringValue modelRatedFlavorStringScaleIntensity = null;
        boolean modelSelected = false;
        int modelFlavorColor = 0;
        FragmentDescribeRatingItemFlavorStringScaleBindingImpl.OnClickListenerImpl modelObjOnSelectCheckboxAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 covers a new model (0x1) and invalidation (0x4) but not 0x2. With
            // dirtyFlags equal to 0x2 the test gives 0, and none of these reads run.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every local keeps its default: null texts, zero line counts
                // and colors, and an unchecked box. Because editMode stays false, the box is also
                // GONE.
                if (modelObj != null) {
                    // read model.flavorName
                    modelFlavorName = modelObj.getFlavorName();
                    // read model.ratedFlavorStringScale
                    modelRatedFlavorStringScale = modelObj.getRatedFlavorStringScale();
                    // read model::onSelectCheckbox
                    modelObjOnSelectCheckboxAndroidViewViewOnClickListener = mModelOnSelectCheckboxAndroidViewViewOnClickListener;
                    // The listener object is created once and kept in the field, so later rebinds
                    // reuse it instead of allocating a new one.
                    if (modelObjOnSelectCheckboxAndroidViewViewOnClickListener == null) {
                        modelObjOnSelectCheckboxAndroidViewViewOnClickListener = new FragmentDescribeRatingItemFlavorStringScaleBindingImpl.OnClickListenerImpl();
                        mModelOnSelectCheckboxAndroidViewViewOnClickListener = modelObjOnSelectCheckboxAndroidViewViewOnClickListener;
                    }
                    // setValue points the shared listener at the current model and returns that
                    // listener.
                    modelObjOnSelectCheckboxAndroidViewViewOnClickListener = modelObjOnSelectCheckboxAndroidViewViewOnClickListener.setValue(modelObj);
                    // read model.editMode
                    modelEditMode = modelObj.getEditMode();
                    // read model.maxLines
                    modelMaxLines = modelObj.getMaxLines();
                    // read model.listener
                    modelListener = modelObj.getListener();
                    // read model.stringScale
                    modelStringScale = modelObj.getStringScale();
                    // read model.intensitySeekBarTint
                    modelIntensitySeekBarTint = modelObj.getIntensitySeekBarTint();
                    // read model.flavorColor
                    modelFlavorColor = modelObj.getFlavorColor();
                    // read model.selected
                    modelSelected = modelObj.isSelected();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelEditMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                         // read model.ratedFlavorStringScale.intensity
                        modelRatedFlavorStringScaleIntensity = (modelRatedFlavorStringScale != null) ? modelRatedFlavorStringScale.getIntensity() : null;


                        // read model.editMode ? View.VISIBLE : View.GONE
                        modelVISIBLEGONE = ((modelEditMode) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The description and its line count are reread on any of the three bits, including a
        // description-only change (0x2).
        if ((dirtyFlags & 0x7L) != 0) {



                if (modelObj != null) {
                    // read model.intensityDescription
                    modelRatedFlavorStringScaleIntensityDescription = modelObj.getIntensityDescription();
                    // read model.stringScaleMaxLines
                    modelStringScaleMaxLines = modelObj.getStringScaleMaxLines();
                }
        }
        // Under mask 0x5, the click listener, checked state, visibility, circle color, name text
        // and every seek bar setting are rewritten only for a new model or an invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(modelObjOnSelectCheckboxAndroidViewViewOnClickListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSelected);
            // Visibility follows editMode: true gives View.VISIBLE, and false or a null model
            // gives View.GONE.
            this.mboundView1.setVisibility(modelVISIBLEGONE);
            this.mboundView2.setFillColor(modelFlavorColor);
            this.mboundView3.setMaxLines(modelMaxLines);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFlavorName);
                com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView4, modelListener);
                com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setSeekBarTint(this.mboundView4, modelIntensitySeekBarTint);
                // The rated intensity is null whenever ratedFlavorStringScale is null, so
                // setIntensityScale may receive a scale with no intensity.
                com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setIntensityScale(this.mboundView4, modelStringScale, modelRatedFlavorStringScaleIntensity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When only the 0x2 bit is set, this view is the only one written.
            this.mboundView5.setMaxLines(modelStringScaleMaxLines);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRatedFlavorStringScaleIntensityDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel value;
        /**
         * Returns null for a null model, so the view's click listener is cleared instead of being
         * pointed at no model.
         */
        public OnClickListenerImpl setValue(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's onSelectCheckbox. The listener is attached only
            // after setValue has received a non-null model, so value is set here.
            this.value.onSelectCheckbox(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.intensityDescription
        flag 2 (0x4L): null
        flag 3 (0x8L): model.editMode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.editMode ? View.VISIBLE : View.GONE
    flag mapping end*/

}
