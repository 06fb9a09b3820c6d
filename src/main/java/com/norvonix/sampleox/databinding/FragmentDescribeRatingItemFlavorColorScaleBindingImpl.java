/*
 * Fills a color-scale flavor row from a DescribeRatingFlavorColorScaleBindingModel: a container, a
 * checkbox, a flavor circle, a name label, an intensity label and a color rectangle. It uses the
 * same dirty-bit scheme as the plain flavor row: 0x1 means the model changed and 0x2 means a full
 * refresh, tested together with mask 0x3. Inside executeBindings, bits 0x4 and 0x8 record the
 * intensity branch and 0x10 and 0x20 record the editMode branch. Two cached listeners forward
 * clicks: the whole row calls onEditFlavor and the checkbox calls onSelectCheckbox. The
 * rectangle's fill comes from model.getColor() or from the textColorDisabled resource, depending
 * on whether the intensity reports isNull().
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.BR;
import com.norvonix.sampleox.R;

public class FragmentDescribeRatingItemFlavorColorScaleBindingImpl extends FragmentDescribeRatingItemFlavorColorScaleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView1;
  @NonNull
  private final com.norvonix.sampleox.ui.common.views.CircleView mboundView2;
  @NonNull
  private final me.grantland.widget.AutofitTextView mboundView3;
  @NonNull
  private final me.grantland.widget.AutofitTextView mboundView4;
  @NonNull
  private final com.norvonix.sampleox.ui.common.views.RectangleView mboundView5;
  // listeners
  private OnClickListenerImpl mModelOnEditFlavorAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mModelOnSelectCheckboxAndroidViewViewOnClickListener;

  public FragmentDescribeRatingItemFlavorColorScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns six views, indexed 0 to 5 in the order the private constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDescribeRatingItemFlavorColorScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved. The model lives in slot 0, which both setModel and
    // onFieldChange use.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.norvonix.sampleox.ui.common.views.CircleView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.norvonix.sampleox.ui.common.views.RectangleView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // After this call the only pending bit is 0x2, so the first executeBindings pass writes every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2, which alone still satisfies the 0x3 mask that gates
      // every view update.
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
    // Variable id 9 is the only one this layout accepts, and it is routed to setModel; other ids
    // report false.
    if (9 == variableId) {
      setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel Model) {
    // Moves the slot 0 observer from the old model to the new one, so only the current model can
    // trigger rebinds.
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
        return onChangeModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel Model, int fieldId) {
    // Only whole-object change notifications mark the model dirty; a specific field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits under the lock, so updates that arrive mid-pass schedule
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelFlavorColor = 0;
    com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel model = mModel;
    com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleBeerColorValue modelRatedFlavorColorScaleIntensity = null;
    com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale modelRatedFlavorColorScale = null;
    java.lang.String javaLangStringModelRatedFlavorColorScaleIntensityDescription = null;
    OnClickListenerImpl modelOnEditFlavorAndroidViewViewOnClickListener = null;
    boolean modelSelected = false;
    boolean modelEditMode = false;
    int modelVisibility = 0;
    boolean modelRatedFlavorColorScaleIntensityNull = false;
    OnClickListenerImpl1 modelOnSelectCheckboxAndroidViewViewOnClickListener = null;
    com.norvonix.sampleox.domain.flavormaps.models.Flavor modelRatedFlavorColorScaleFlavor = null;
    java.lang.String javaLangStringModelRatedFlavorColorScaleFlavorName = null;
    int modelColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves every local at its default: null listeners, unchecked and GONE
        // checkbox, zero circle fill and null label texts.
        if (model != null) {
            // read model.onEditFlavor(android.view.View)
            if (mModelOnEditFlavorAndroidViewViewOnClickListener == null) {
                mModelOnEditFlavorAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The two listeners are separate instances of separate classes because they call
            // different model methods. Each is created once and then repointed at the current
            // model.
            modelOnEditFlavorAndroidViewViewOnClickListener = mModelOnEditFlavorAndroidViewViewOnClickListener.setValue(model);
            // read model.onSelectCheckbox(android.view.View)
            if (mModelOnSelectCheckboxAndroidViewViewOnClickListener == null) {
                mModelOnSelectCheckboxAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            modelOnSelectCheckboxAndroidViewViewOnClickListener = mModelOnSelectCheckboxAndroidViewViewOnClickListener.setValue(model);
            // read model.editMode
            modelEditMode = model.getEditMode();
            // read model.ratedFlavorColorScale
            modelRatedFlavorColorScale = model.getRatedFlavorColorScale();
            // read model.flavorColor
            modelFlavorColor = model.getFlavorColor();
            // read model.selected
            modelSelected = model.isSelected();
        }
        // record which branch of model.editMode was taken
        dirtyFlags |= modelEditMode ? 0x20L : 0x10L;
        // Example: editMode true sets 0x20 and shows the checkbox; false sets 0x10 and hides it
        // with GONE.
        modelVisibility = ((modelEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The intensity and the flavor both come from ratedFlavorColorScale. If that is null, both
        // stay null and both labels get null text.
        if (modelRatedFlavorColorScale != null) {
            // read model.ratedFlavorColorScale.intensity
            modelRatedFlavorColorScaleIntensity = modelRatedFlavorColorScale.getIntensity();
            // read model.ratedFlavorColorScale.flavor
            modelRatedFlavorColorScaleFlavor = modelRatedFlavorColorScale.getFlavor();
        }

        // The isNull flag stays false when there is no intensity object, so only an intensity
        // whose isNull() returns true counts as null below.
        if (modelRatedFlavorColorScaleIntensity != null) {
            // read model.ratedFlavorColorScale.intensity.description
            javaLangStringModelRatedFlavorColorScaleIntensityDescription = modelRatedFlavorColorScaleIntensity.getDescription();
            // read model.ratedFlavorColorScale.intensity.isNull()
            modelRatedFlavorColorScaleIntensityNull = modelRatedFlavorColorScaleIntensity.isNull();
        }

                if ((dirtyFlags & 0x3L) != 0) {
                    // Example: an intensity with isNull() true sets 0x8. Every other case sets
                    // 0x4, including the case with no intensity at all, and 0x4 lets
                    // model.getColor() be read next.
                    if (modelRatedFlavorColorScaleIntensityNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

        if (modelRatedFlavorColorScaleFlavor != null) {
            // read model.ratedFlavorColorScale.flavor.displayName
            javaLangStringModelRatedFlavorColorScaleFlavorName = modelRatedFlavorColorScaleFlavor.getDisplayName();
        }
    }

    // model.color is only read when the intensity is not null
    if ((dirtyFlags & 0x4L) != 0 && model != null) {
        // read model.color
        modelColor = model.getColor();
    }
    // By this point bit 0x4 has already loaded model.getColor() into modelColor. An isNull
    // intensity instead takes the textColorDisabled resource, resolved through the rectangle view.
    if ((dirtyFlags & 0x3L) != 0) {
        if (modelRatedFlavorColorScaleIntensityNull) {
            modelColor = getColorFromResource(this.mboundView5, R.color.textColorDisabled);
        }
    }
    else {
        // Without the model or refresh bits none of the view updates below run, so this zero never
        // reaches a view.
        modelColor = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A tap on the row goes to onEditFlavor, while the checkbox keeps its own onSelectCheckbox
        // listener.
        this.mboundView0.setOnClickListener(modelOnEditFlavorAndroidViewViewOnClickListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSelected);
        this.mboundView1.setOnClickListener(modelOnSelectCheckboxAndroidViewViewOnClickListener);
        this.mboundView1.setVisibility(modelVisibility);
        this.mboundView2.setFillColor(modelFlavorColor);
        // The name label shows the flavor's displayName; it is null when the flavor or its scale
        // is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringModelRatedFlavorColorScaleFlavorName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringModelRatedFlavorColorScaleIntensityDescription);
        // The fill is model.getColor(), or textColorDisabled when the intensity reports isNull();
        // it is 0 only when there is no model.
        this.mboundView5.setFillColor(modelColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Static holder that forwards checkbox clicks to the current model's onSelectCheckbox. setValue
   * returns null for a null model, so no listener is attached.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel value;
    public OnClickListenerImpl1 setValue(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onSelectCheckbox(arg0); 
    }
  }
  /**
   * Static holder that forwards row clicks to the current model's onEditFlavor. A null model makes
   * setValue return null, so the row gets no listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel value;
    public OnClickListenerImpl setValue(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onEditFlavor(arg0); 
    }
  }
}
