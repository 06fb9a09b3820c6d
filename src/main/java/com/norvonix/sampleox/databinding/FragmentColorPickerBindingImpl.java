/*
 * Copies a colour-picker model onto six views and re-reads only the model properties whose dirty
 * bits are set. setModel registers the model for change events in local field slot 0.
 * onFieldChange and onChangeModel turn each event into a dirty bit, and requestRebind later runs
 * executeBindings, which takes a snapshot of the bits under the instance lock and clears them. One
 * OnClickListenerImpl is created when first needed, kept in a field, and pointed at the current
 * model on each full read, so the subtype switch sends its clicks to that model.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ColorPickerBindingModel: the colour swatch, the colour name, the instructions, the
 * slider over the current subtype's scale and the subtype switch. Dirty bits: 0x1 is the model,
 * 0x2 is model.color, 0x4 is model.colorDescription and 0x8 is a full invalidation, so moving the
 * slider refreshes only the swatch and the name.
 */
public class FragmentColorPickerBindingImpl extends FragmentColorPickerBinding  {

    /**
     * Both are null, so there are no included layouts and no id-only views, and mapBindings fills
     * just the six tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norvonix.sampleox.ui.common.views.RectangleView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.norvonix.sampleox.ui.common.views.IntensitySeekBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private FragmentColorPickerBindingImpl.OnClickListenerImpl mModelOnChangeSubtypeAndroidViewViewOnClickListener;

    public FragmentColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the swatch, the colour name, the instructions, the slider and the
        // subtype switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the model, registered in slot 0.
        super(bindingComponent, root, 1
            );
        // The binding tags are needed only while mapBindings finds the views, so each one is
        // cleared once its view is cast into its field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvonix.sampleox.ui.common.views.RectangleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.norvonix.sampleox.ui.common.views.IntensitySeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can find it.
        setRootTag(root);
        // The first pass uses flag 0x8, so every property is read and every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the all-ones starting value. 0x8 is
                // part of 0x9, 0xb and 0xd, so all three write blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one raised by a field change that has not been executed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of model. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel Model) {
        // Moves the change observer in slot 0 from the previous model to this one. With null, the
        // slot is just cleared.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 falls inside every write mask, so a new model rewrites all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel Model, int fieldId) {
        // 0 rereads every property (notifyChange after a subtype change). 2 (color) and 3
        // (colorDescription) come from the slider and refresh only their own view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind for the bit just set.
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under one lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are written when no model is set.
        int modelColor = 0;
        java.lang.String modelColorDescription = null;
        int modelInstructions = 0;
        com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale modelBeerColorScale = null;
        com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleBeerColorValue modelIntensityValue = null;
        android.widget.SeekBar.OnSeekBarChangeListener modelListener = null;
        int modelSubtypeString = 0;
        boolean modelShowChangeSubtype = false;
        com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel Model = mModel;
        FragmentColorPickerBindingImpl.OnClickListenerImpl modelOnChangeSubtypeAndroidViewViewOnClickListener = null;

        // 0xf is any bit. With none set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // Only a new model or a full invalidation reaches these reads. A colour or description
            // event, 0x2 or 0x4, never does.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Model != null) {
                        // read model.instructions
                        modelInstructions = Model.getInstructions();
                        // read model.beerColorScale
                        modelBeerColorScale = Model.getBeerColorScale();
                        // read model.intensityValue
                        modelIntensityValue = Model.getIntensityValue();
                        // read model.listener
                        modelListener = Model.getListener();
                        // read model.subtypeString
                        modelSubtypeString = Model.getSubtypeString();
                        // read model.showChangeSubtype()
                        modelShowChangeSubtype = Model.showChangeSubtype();
                        // read model::onChangeSubtype
                        modelOnChangeSubtypeAndroidViewViewOnClickListener = mModelOnChangeSubtypeAndroidViewViewOnClickListener;
                        // The listener is built once and reused by every later pass.
                        if (modelOnChangeSubtypeAndroidViewViewOnClickListener == null) {
                            modelOnChangeSubtypeAndroidViewViewOnClickListener = new FragmentColorPickerBindingImpl.OnClickListenerImpl();
                            mModelOnChangeSubtypeAndroidViewViewOnClickListener = modelOnChangeSubtypeAndroidViewViewOnClickListener;
                        }
                        // Model is non-null here, so setValue returns the listener itself, now
                        // pointed at this model.
                        modelOnChangeSubtypeAndroidViewViewOnClickListener = modelOnChangeSubtypeAndroidViewViewOnClickListener.setValue(Model);
                    }
            }
            // Example: the slider makes the model report field 2, which sets 0x2. Then 0x2 & 0xb
            // is 0x2, so color is read, while 0x2 & 0x9 and 0x2 & 0xd are 0, so nothing else is
            // read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Model != null) {
                        // read model.color
                        modelColor = Model.getColor();
                    }
            }
            // 0xd is the model bit 0x1, the description bit 0x4 and the full bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read model.colorDescription
                        modelColorDescription = Model.getColorDescription();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setFillColor(modelColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelColorDescription);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // instructions and subtypeString are string resource ids, so the int overload of
            // setText looks them up.
            this.mboundView3.setText(modelInstructions);
            // The listener read from the model, or null when there is no model, is passed to the
            // adapter.
            com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView4, modelListener);
            // The slider spans only the current subtype's part of the scale.
            com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setIntensityScale(this.mboundView4, modelBeerColorScale, modelIntensityValue);
            // When the model is null the local listener stays null, so the switch loses its click
            // handler.
            this.mboundView5.setOnClickListener(modelOnChangeSubtypeAndroidViewViewOnClickListener);
            this.mboundView5.setText(modelSubtypeString);
            com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.goneUnless(this.mboundView5, modelShowChangeSubtype);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the model that clicks go to. It is replaced on every pass that reads the model.
         */
        private com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel value;
        public OnClickListenerImpl setValue(com.norvonix.sampleox.ui.flavorpicker.ColorPickerBindingModel value) {
            this.value = value;
            // A null model yields no listener at all, so the view never holds one that would call
            // through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returned it
            // only for a non-null model.
            this.value.onChangeSubtype(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.color
        flag 2 (0x4L): model.colorDescription
        flag 3 (0x8L): null
    flag mapping end*/
}
