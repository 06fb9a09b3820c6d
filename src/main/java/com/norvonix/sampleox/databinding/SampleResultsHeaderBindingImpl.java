/*
 * Binds the sample results header: a clickable summary row built from an overview model, plus two
 * included layouts showing sample and palate scores, each fed by its own model. Each setter
 * records a dirty bit and schedules a rebind. executeBindings clears the bits under a lock and
 * uses them to choose which groups of views to refresh, so setting one score model does not
 * re-read the overview model. The overview model is also observed for changes, while the two score
 * models are pushed only when set. The child bindings are invalidated, given the lifecycle owner
 * and executed together with this one. A tap on the inner row goes to the overview model's
 * onEventItemClicked.
 */
package com.norvonix.sampleox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.domain.brands.models.Brand;
import com.norvonix.sampleox.domain.tastings.models.Sample;
import com.norvonix.sampleox.domain.tastings.models.SampleProperties;
import com.norvonix.sampleox.domain.tastings.models.SampleTasting;
import com.norvonix.sampleox.generated.callback.OnClickListener;
import com.norvonix.sampleox.ui.common.bindingadapters.CustomViewBindingAdaptersKt;
import com.norvonix.sampleox.ui.common.bindingadapters.ImageViewBindingAdapterKt;
import com.norvonix.sampleox.ui.common.bindingadapters.VisibilityBindingAdapter;
import com.norvonix.sampleox.ui.results.SampleResultsOverviewTastingHeaderBindingModel;
import com.norvonix.sampleox.ui.results.SampleResultsPalateScoreBindingModel;
import com.norvonix.sampleox.ui.results.SampleResultsSampleScoreBindingModel;
import com.norvonix.sampleox.ui.results.TastingResultWithEventAndSampleTasting;

public class SampleResultsHeaderBindingImpl extends SampleResultsHeaderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 24 is the total number of binding slots. Slots 16 and 17 are the containers in which the
    // score layouts are included, and the included bindings are stored in slots 18 and 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(16, 
        new String[] {"sample_results_sample_score"},
        new int[] {18},
        new int[] {R.layout.sample_results_sample_score});
    sIncludes.setIncludes(17, 
        new String[] {"sample_results_palate_score"},
        new int[] {19},
        new int[] {R.layout.sample_results_palate_score});
    // Views that have ids but no binding expressions get slots 20 to 23, so they appear in the
    // array without being bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clock_icon, 20);
    sViewsWithIds.put(R.id.chevron, 21);
    sViewsWithIds.put(R.id.comment_liking_container, 22);
    sViewsWithIds.put(R.id.liking_horizontal_container, 23);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final com.norvonix.sampleox.databinding.SampleResultsSampleScoreBinding mboundView16;

  @NonNull
  private final com.norvonix.sampleox.databinding.SampleResultsPalateScoreBinding mboundView17;

  // listeners
  private final View.OnClickListener mCallback37;

  public SampleResultsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 24-slot array using the two tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private SampleResultsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which setModel uses for the overview model. The casts
    // follow the slot numbers above: for example, slot 16 is sampleScoreContainer and slot 17 is
    // palateScoreContainer, the containers of the includes.
    super(bindingComponent, root, 1
        , (com.norvonix.sampleox.ui.brand.BrandImageView) bindings[9]
        , (com.mikepenz.iconics.view.IconicsImageView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.view.View) bindings[15]
        );
    this.brandImage.setTag(null);
    this.comment.setTag(null);
    this.eventName.setTag(null);
    this.flavormap.setTag(null);
    this.flavormapIcon.setTag(null);
    this.horzDivider.setTag(null);
    this.leftDashLiking.setTag(null);
    this.liking.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // mboundView16 holds the included sample score binding from slot 18, which sits inside the
    // container at slot 16; setContainedBinding links it to this binding as its parent.
    this.mboundView16 = (com.norvonix.sampleox.databinding.SampleResultsSampleScoreBinding) bindings[18];
    setContainedBinding(this.mboundView16);
    this.mboundView17 = (com.norvonix.sampleox.databinding.SampleResultsPalateScoreBinding) bindings[19];
    setContainedBinding(this.mboundView17);
    this.palateScoreContainer.setTag(null);
    this.ratedDate.setTag(null);
    this.rightDashLiking.setTag(null);
    this.sampleId.setTag(null);
    this.sampleIdIcon.setTag(null);
    this.sampleName.setTag(null);
    this.sampleScoreContainer.setTag(null);
    this.vertDivider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the initial-binding bit only; the children are invalidated too, so the first
        // pass fully rebinds the score layouts.
        mDirtyFlags = 0x8L;
    }
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout counts as pending here, because executeBindings runs
    // the children as part of this binding.
    if (mboundView16.hasPendingBindings()) {
      return true;
    }
    if (mboundView17.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The three ids route to the three setters; an unknown id returns false.
    if (9 == variableId) {
      setModel((SampleResultsOverviewTastingHeaderBindingModel) variable);
    } else if (12 == variableId) {
      setPalateScoreModel((SampleResultsPalateScoreBindingModel) variable);
    } else if (14 == variableId) {
      setSampleScoreModel((SampleResultsSampleScoreBindingModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SampleResultsOverviewTastingHeaderBindingModel Model) {
    // Registers the model in observable slot 0, replacing any earlier registration in that slot,
    // so later change notifications arrive in onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPalateScoreModel(
      @Nullable SampleResultsPalateScoreBindingModel PalateScoreModel) {
    // Unlike setModel, this makes no registration, so changes inside this model are not observed
    // here; only a call to this setter sets bit 0x2.
    this.mPalateScoreModel = PalateScoreModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setSampleScoreModel(
      @Nullable SampleResultsSampleScoreBindingModel SampleScoreModel) {
    this.mSampleScoreModel = SampleScoreModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives both included bindings the same lifecycle owner as this one.
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is registered, so any other slot id is ignored.
        return onChangeModel((SampleResultsOverviewTastingHeaderBindingModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(SampleResultsOverviewTastingHeaderBindingModel Model,
      int fieldId) {
    switch (fieldId) {
      // Only a notification with field id 0 marks the model bit. Notifications with other field
      // ids return false and change no views, even though executeBindings reads many model
      // properties.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a setter called during binding sets a fresh bit for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SampleResultsOverviewTastingHeaderBindingModel model = mModel;
    SampleResultsPalateScoreBindingModel palateScoreModel = mPalateScoreModel;
    SampleResultsSampleScoreBindingModel sampleScoreModel = mSampleScoreModel;
    boolean modelShowLiking = false;
    String modelEventName = null;
    String modelUserComment = null;
    String modelRatingDateText = null;
    int modelFlavorMapIcon = 0;
    String modelSampleName = null;
    boolean modelShowSampleId = false;
    boolean modelShowComment = false;
    String modelUserLiking = null;
    TastingResultWithEventAndSampleTasting modelData = null;
    String modelFlavorMapName = null;
    boolean modelShowPalateScoreTiles = false;
    String modelSampleId = null;
    SampleTasting modelDataTasting = null;
    Sample modelSample = null;
    SampleProperties modelSampleProperties = null;
    Brand modelSampleBrand = null;
    boolean modelSamplePropertiesBlind = false;

    // Mask 0x9 is the model bit or the initial bit. Right after construction the flags are 0x8, so
    // this block runs with a null model: every string stays null and every visibility adapter
    // receives false.
    if ((dirtyFlags & 0x9L) != 0) {

        if (model != null) {
            modelShowLiking = model.getShowLiking();
            modelEventName = model.getEventName();
            modelUserComment = model.userComment();
            // Several texts need a Context, which is taken from the root view at bind time.
            modelRatingDateText = model.ratingDateText(getRoot().getContext());
            modelFlavorMapIcon = model.flavorMapIcon();
            modelSampleName = model.sampleName(getRoot().getContext());
            modelShowSampleId = model.getShowSampleId();
            modelShowComment = model.getShowComment();
            modelUserLiking = model.userLiking();
            modelData = model.getData();
            modelFlavorMapName = model.flavorMapName(getRoot().getContext());
            modelShowPalateScoreTiles = model.getShowPalateScoreTiles();
            modelSampleId = model.sampleId(getRoot().getContext());
        }

        // The chain from data to tasting, sample and properties is read one null check at a time;
        // a null at any step leaves the brand null and blind false for setBrand.
        if (modelData != null) {
            // read model.data.tasting
            modelDataTasting = modelData.getTasting();
        }
        if (modelDataTasting != null) {
            // read model.data.tasting.sample
            modelSample = modelDataTasting.getSample();
        }
        if (modelSample != null) {
            // read model.data.tasting.sample.properties
            modelSampleProperties = modelSample.getProperties();
            // read model.data.tasting.sample.brand
            modelSampleBrand = modelSample.getBrand();
        }
        if (modelSampleProperties != null) {
            // read model.data.tasting.sample.properties.blind
            modelSamplePropertiesBlind = modelSampleProperties.getBlind();
        }
    }
    // Uses the same mask as above, so all text and visibility updates happen in one block after
    // every value has been read.
    if ((dirtyFlags & 0x9L) != 0) {

        CustomViewBindingAdaptersKt.setBrand(this.brandImage, modelSampleBrand, modelSamplePropertiesBlind);
        TextViewBindingAdapter.setText(this.comment, modelUserComment);
        VisibilityBindingAdapter.goneUnless(this.comment, modelShowComment);
        TextViewBindingAdapter.setText(this.eventName, modelEventName);
        TextViewBindingAdapter.setText(this.flavormap, modelFlavorMapName);
        ImageViewBindingAdapterKt.setImageResource(this.flavormapIcon, modelFlavorMapIcon);
        // The horizontal divider uses invisibleUnless, while the other palate-tile views use
        // goneUnless; all of them are keyed on the same flag.
        VisibilityBindingAdapter.invisibleUnless(this.horzDivider, modelShowPalateScoreTiles);
        VisibilityBindingAdapter.goneUnless(this.leftDashLiking, modelShowLiking);
        TextViewBindingAdapter.setText(this.liking, modelUserLiking);
        VisibilityBindingAdapter.goneUnless(this.liking, modelShowLiking);
        VisibilityBindingAdapter.goneUnless(this.palateScoreContainer, modelShowPalateScoreTiles);
        TextViewBindingAdapter.setText(this.ratedDate, modelRatingDateText);
        VisibilityBindingAdapter.goneUnless(this.rightDashLiking, modelShowLiking);
        TextViewBindingAdapter.setText(this.sampleId, modelSampleId);
        VisibilityBindingAdapter.goneUnless(this.sampleId, modelShowSampleId);
        VisibilityBindingAdapter.goneUnless(this.sampleIdIcon, modelShowSampleId);
        TextViewBindingAdapter.setText(this.sampleName, modelSampleName);
        VisibilityBindingAdapter.goneUnless(this.sampleScoreContainer, modelShowPalateScoreTiles);
        VisibilityBindingAdapter.goneUnless(this.vertDivider, modelShowPalateScoreTiles);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener goes on the inner row mboundView1, not the root, and is attached only on an
        // initial pass.
        this.mboundView1.setOnClickListener(mCallback37);
    }
    // 0xc is the sample score bit or the initial bit. For example, setSampleScoreModel alone gives
    // 0x4; 0x4 & 0x9 and 0x4 & 0xa are both zero, so only this push runs.
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView16.setModel(sampleScoreModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // 0xa pairs the palate score bit with the initial bit, so the palate layout gets its
        // model, even a null one, on the first pass.
        this.mboundView17.setModel(palateScoreModel);
    }
    // Both children are executed on every pass, whatever the flags are; each then runs its own
    // pending bindings.
    executeBindingsOn(mboundView16);
    executeBindingsOn(mboundView17);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // mModel is read at tap time, so the tap goes to the current model; with no model set the tap
    // does nothing.
    SampleResultsOverviewTastingHeaderBindingModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.onEventItemClicked();
    }
  }

  // dirty flags: 0x1 model, 0x2 palateScoreModel, 0x4 sampleScoreModel, 0x8 initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
