package com.norvonix.sampleox.ui.tastings.combo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.displayName
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.ui.tastings.TastingRatingViewModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel
import com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingViewModel

/**
 * ViewModel used for recording a combo rating for a Sample
 */
class ComboRatingViewModel(val context: Application) : TastingRatingViewModel(context) {

    var initialized: Boolean = false
    lateinit var sample: Sample
    var isExistingRating: Boolean = false
    var title: String = ""
    lateinit var hedonicViewModel: HedonicRatingViewModel
    lateinit var describeViewModel: DescribeRatingViewModel

    // TODO: Fix Hack to show overlay modifications using copy of appropriate flavor map
    var currentRating: ComboRating? = null
    var modifiedOverlayRating: ComboRating? = null
    /**
     * Turning this on posts a duplicate of the shown rating made with "OX_SAMPLE_MAP". Turning it
     * off reposts currentRating. Assigning the same value again posts nothing. postValue delivers
     * later on the main thread, so rating still returns the old rating right after the
     * assignment.
     */
    var showingModifiedOverlayRating = false
        set(value) {
            if (field != value) {
                field = value
                if (field) {
                    // TODO:restore dirty status after this hack?
                    modifiedOverlayRating = rating?.duplicate("OX_SAMPLE_MAP") as ComboRating
                    _ratingObservable.postValue(Resource2.success(modifiedOverlayRating))
                } else if (!field) {
                    _ratingObservable.postValue(Resource2.success(currentRating))
                }
            }
        }

    var index: Int = 0

    private val _ratingObservable = MediatorLiveData<Resource2<ComboRating>>()
    val ratingObservable: LiveData<Resource2<ComboRating>> get() = _ratingObservable
    /**
     * Null before init, or while the resource holds no data.
     */
    override val rating: ComboRating? get() = ratingObservable.value?.data

    var initialRating: ComboRating? = null

    /**
     * Compared by equality against the duplicate taken in init.
     */
    fun isDirty() = initialRating != rating

    /**
     * An existing rating counts as complete from the start. Otherwise a touched hedonic value or
     * any described attribute is enough.
     */
    val ratingComplete: Boolean get() {
        return isExistingRating || rating?.hedonicRating?.isDirty == true || rating?.describeRating?.isRated() == true
    }
    val aromaRated get() = (rating?.describeRating?.emptyAromas == false)

    lateinit var pickerType: FlavorPickerType
    var isShowingHedonicReminder: Boolean = false


    /**
     * hedonicViewModel and describeViewModel are lateinit and must be assigned before this call. A
     * null index becomes 0 for the title. The observable is set with setValue, so this must run on
     * the main thread.
     */
    fun init(
        rating: ComboRating,
        sample: Sample,
        index: Int?,
        isExistingRating: Boolean = false,
        isShowingHedonicReminder: Boolean = false) {
        hedonicViewModel.init(rating.hedonicRating, sample, index)
        describeViewModel.init(rating.describeRating, sample, index, true)
        this.sample = sample
        this.index = index ?: 0
        this.pickerType = rating.flavorMap.pickerType
        this.title = sample.displayName(context, this.index)

        this.isShowingHedonicReminder = isShowingHedonicReminder

        this.isExistingRating = isExistingRating

        currentRating = rating
        // The snapshot for isDirty is taken before the rating is published.
        initialRating = rating.duplicate() as ComboRating?
        _ratingObservable.value = Resource2.success(rating)
        initialized = true
    }
}
