/*
 * Fills one flavor row from a DescribeRatingFlavorBindingModel: a container, a checkbox, a colored
 * circle and an auto-fitting label. setModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads each
 * model property once and pushes the values to the views. Bit 0x1 means the model changed and 0x2
 * means a full refresh, and either bit makes the whole view update run. A cached click listener
 * wraps the model, so taps on both the row and the checkbox reach model.onSelectCheckbox.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.BR;

public class FragmentDescribeRatingItemFlavorBindingImpl extends FragmentDescribeRatingItemFlavorBinding  {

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
  // listeners
  private OnClickListenerImpl mModelOnSelectCheckboxAndroidViewViewOnClickListener;

  public FragmentDescribeRatingItemFlavorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an array of four views, indexed 0 to 3 in
    // the order the constructor below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDescribeRatingItemFlavorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved. setModel registers the model under slot 0, and
    // onFieldChange dispatches on slot 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once the view has been captured in its final field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.norvonix.sampleox.ui.common.views.CircleView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Tags the root with this binding so the binding can later be found from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 instead of OR-ing it replaces any pending bits. 0x2 alone still passes the
      // 0x3 mask, so every view is rewritten on the next pass.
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
    // Only variable id 9 is routed to setModel; any other id returns false, which tells the caller
    // this layout has no such variable.
    if (9 == variableId) {
      setModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel Model) {
    // Re-registering slot 0 moves the observer from the previous model to the new one, so a
    // replaced model stops triggering rebinds.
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
        return onChangeModel((com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel Model, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
    // property id returns false and schedules no rebind from here.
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
      // The flags are copied and zeroed under the lock, so changes that arrive during this pass
      // set fresh bits and get their own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelFlavorColor = 0;
    com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel model = mModel;
    boolean modelShowBullet = false;
    android.view.View.OnLongClickListener modelLongClickListener = null;
    boolean modelEditMode = false;
    int modelVisibility = 0;
    com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor modelRatedFlavor = null;
    java.lang.String javaLangStringModelRatedFlavorFlavorName = null;
    OnClickListenerImpl modelOnSelectCheckboxAndroidViewViewOnClickListener = null;
    com.norvonix.sampleox.domain.flavormaps.models.Flavor modelRatedFlavorFlavor = null;
    boolean modelSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every local keeps its default: no listeners, checkbox unchecked and
        // GONE, circle fill 0 and label text null.
        if (model != null) {
            // read model.showBullet
            modelShowBullet = model.getShowBullet();
            // read model.onSelectCheckbox(android.view.View)
            if (mModelOnSelectCheckboxAndroidViewViewOnClickListener == null) {
                mModelOnSelectCheckboxAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null only for a null model, and the model is non-null here. The
            // same cached listener instance is reused and now points at this model.
            modelOnSelectCheckboxAndroidViewViewOnClickListener = mModelOnSelectCheckboxAndroidViewViewOnClickListener.setValue(model);
            // read model.editMode
            modelEditMode = model.getEditMode();
            // read model.longClickListener
            modelLongClickListener = model.getLongClickListener();
            // read model.ratedFlavor
            modelRatedFlavor = model.getRatedFlavor();
            // read model.flavorColor
            modelFlavorColor = model.getFlavorColor();
            // read model.selected
            modelSelected = model.isSelected();
        }
        // record which branch of model.editMode was taken
        dirtyFlags |= modelEditMode ? 0x8L : 0x4L;
        // Example: editMode true sets bit 0x8 and makes the checkbox VISIBLE; false sets 0x4 and
        // hides it with GONE, which also removes it from layout.
        modelVisibility = modelEditMode
                ? android.view.View.VISIBLE
                : android.view.View.GONE;

        // Each step of model.ratedFlavor.flavor.name is null-checked, so a missing rated flavor or
        // flavor leaves the label text null instead of throwing.
        if (modelRatedFlavor != null) {
            // read model.ratedFlavor.flavor
            modelRatedFlavorFlavor = modelRatedFlavor.getFlavor();
        }

        if (modelRatedFlavorFlavor != null) {
            // read model.ratedFlavor.flavor.name
            javaLangStringModelRatedFlavorFlavorName = modelRatedFlavorFlavor.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The row and the checkbox share one listener, so tapping either one calls
        // onSelectCheckbox with the view that was tapped.
        this.mboundView0.setOnClickListener(modelOnSelectCheckboxAndroidViewViewOnClickListener);
        this.mboundView0.setOnLongClickListener(modelLongClickListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSelected);
        this.mboundView1.setOnClickListener(modelOnSelectCheckboxAndroidViewViewOnClickListener);
        this.mboundView1.setVisibility(modelVisibility);
        // The bullet circle follows showBullet through the app's
        // VisibilityBindingAdapter.invisibleUnless.
        com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter.invisibleUnless(this.mboundView2, modelShowBullet);
        this.mboundView2.setFillColor(modelFlavorColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringModelRatedFlavorFlavorName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Holds the current model and forwards each click to its onSelectCheckbox. Because the class is
   * static, it keeps no reference to the binding.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel value;
    public OnClickListenerImpl setValue(com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onSelectCheckbox(arg0); 
    }
  }
}
