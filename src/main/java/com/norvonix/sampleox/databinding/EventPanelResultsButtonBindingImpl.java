/*
 * Binds a ResultsButtonBindingModel to the Button of the event_panel_results_button layout,
 * setting its text resource and click listener. setModel stores the model and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. Either bit causes executeBindings to read the model and push both
 * values to the button. Clicks go through a cached OnClickListenerImpl that forwards to the model
 * current at the last bind.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.ui.dashboard.ResultsButtonBindingModel;

public class EventPanelResultsButtonBindingImpl extends EventPanelResultsButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final Button mboundView1;
  /**
   * Created lazily on the first bind with a model and then reused; setValue swaps the model it
   * forwards to.
   */
  private OnClickListenerImpl mModelOnButtonClickedAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation; starting with all bits set
   * reports pending work before the first pass.
   */
  private long mDirtyFlags = -1L;

  public EventPanelResultsButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 2 slots: index 0 is the ConstraintLayout root and index 1 the Button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EventPanelResultsButtonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which still lies inside the 0x3 mask checked by executeBindings.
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
    // 9 is the id of the "model" variable
    if (9 == variableId) {
      setModel((ResultsButtonBindingModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ResultsButtonBindingModel Model) {
    // The field is written before the flag, so the next executeBindings reads the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind is scheduled.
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
      // Flags are copied and cleared under the lock, so a setModel arriving mid-pass sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResultsButtonBindingModel model = mModel;
    View.OnClickListener modelOnButtonClickedAndroidViewViewOnClickListener = null;
    int modelTextResourceId = 0;

    // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero; after
    // invalidateAll, 0x2 & 0x3 = 2 also passes.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, the listener stays null and the text id stays 0.
            if (model != null) {
              // read model.onButtonClicked
              modelOnButtonClickedAndroidViewViewOnClickListener = (((mModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnButtonClickedAndroidViewViewOnClickListener).setValue(model));
              // read model.textResourceId
              modelTextResourceId = model.getTextResourceId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null listener here removes any handler left from an earlier model.
      this.mboundView1.setOnClickListener(modelOnButtonClickedAndroidViewViewOnClickListener);
      this.mboundView1.setText(modelTextResourceId);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ResultsButtonBindingModel value;
    public OnClickListenerImpl setValue(ResultsButtonBindingModel value) {
      this.value = value;
      // Returns null for a null model, so the button gets no listener instead of one that would
      // dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click to the model most recently passed to setValue.
      this.value.onButtonClicked(arg0); 
    }
  }
}
