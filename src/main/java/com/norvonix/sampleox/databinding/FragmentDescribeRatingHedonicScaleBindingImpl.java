/*
 * Binds a hedonic rating model to a slider, two emoji labels and a value text. The model is set
 * through setModel or setVariable with id 9, which also registers for the model's change
 * notifications. Those notifications arrive in onFieldChange and set bits in mDirtyFlags; each
 * request for a rebind leads to executeBindings. executeBindings takes and clears the bits under
 * the lock, reads only the model values that the set bits need, and pushes them to the views. The
 * 0x4 bit, set by invalidateAll, forces a full pass.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicStringScaleBindingModel;

public class FragmentDescribeRatingHedonicScaleBindingImpl extends FragmentDescribeRatingHedonicScaleBinding  {

    /**
     * Both static tables are null, so every one of the five views is found by its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentDescribeRatingHedonicScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array indexed by each view's binding position, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDescribeRatingHedonicScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observation slot 0 that setModel
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvonix.sampleox.ui.common.views.IntensitySeekBar) bindings[2]
            , (com.vanniktech.emoji.EmojiTextView) bindings[4]
            , (com.vanniktech.emoji.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on each view once it has been mapped.
        this.hedonicContainer.setTag(null);
        this.hedonicSlider.setTag(null);
        this.hedonicValueEmojiHigh.setTag(null);
        this.hedonicValueEmojiLow.setTag(null);
        this.hedonicValueText.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the first pass binds every view, even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation refreshes
                // the slider, the emoji labels and the value text.
                mDirtyFlags = 0x4L;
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
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setModel((com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicStringScaleBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ComboRatingHedonicStringScaleBindingModel Model) {
        // Registering slot 0 before the model is stored moves the change listener to the new
        // model, so its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicStringScaleBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ComboRatingHedonicStringScaleBindingModel Model, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1), field id 6 sets only 0x2, and any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIntensitySeekBarTint = 0;
        com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating modelRating = null;
        java.lang.String modelHedonicEmojiHigh = null;
        com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleStringValue modelHedonicSeekBarValue = null;
        android.widget.SeekBar.OnSeekBarChangeListener modelSeekBarListener = null;
        java.lang.String modelHedonicEmojiLow = null;
        com.norvonix.sampleox.ui.tastings.combo.ComboRatingHedonicStringScaleBindingModel model = mModel;
        com.norvonix.sampleox.domain.flavormaps.models.scales.HedonicScale ratingScale = null;
        java.lang.String modelHedonicValueText = null;

        // For example, when only field 6 changes, dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, but 0x2
        // & 0x5 is 0, so only the value text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                        // With a null model every local keeps its default of 0 or null, and those
                        // defaults are what the views receive.
                        if (model != null) {
                            // read model.intensitySeekBarTint(getRoot().getContext())
                            modelIntensitySeekBarTint = model.intensitySeekBarTint(getRoot().getContext());
                            // read model.rating
                            modelRating = model.getRating();
                            // read model.hedonicEmojiHigh
                            modelHedonicEmojiHigh = model.getHedonicEmojiHigh();
                            // read model.hedonicSeekBarValue
                            modelHedonicSeekBarValue = model.getHedonicSeekBarValue();
                            // read model.seekBarListener
                            modelSeekBarListener = model.getSeekBarListener();
                            // read model.hedonicEmojiLow
                            modelHedonicEmojiLow = model.getHedonicEmojiLow();
                        }
                    // The scale is read only when a rating exists; otherwise the slider gets a
                    // null scale.
                    if(modelRating != null) {
                        // read model.rating.scale
                        ratingScale = modelRating.getScale();
                    }
                }

            // The value text is read for any set bit, including 0x2 alone.
            if (model != null) {
                // read model.hedonicValueText
                modelHedonicValueText = model.getHedonicValueText();
            }
        }
        // The slider listener, tint and scale, and both emoji labels, are updated only when the
        // model itself changed or on a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setOnSeekBarChangeListener(this.hedonicSlider, modelSeekBarListener);
            com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setSeekBarTint(this.hedonicSlider, modelIntensitySeekBarTint);
            com.norvonix.sampleox.ui.common.bindingadapters.IntensitySeekBarBindingAdapter.setIntensityScale(this.hedonicSlider, ratingScale, modelHedonicSeekBarValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hedonicValueEmojiHigh, modelHedonicEmojiHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hedonicValueEmojiLow, modelHedonicEmojiLow);
        }
        // The value text is the only view refreshed for a 0x2-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hedonicValueText, modelHedonicValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rating
        flag 2 (0x4L): null
    flag mapping end*/
}
