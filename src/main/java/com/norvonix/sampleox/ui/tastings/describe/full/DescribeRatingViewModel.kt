/*
 * Holds the state of the full describe-rating screen: the current DescribeRating wrapped in a
 * success resource, edit mode, the sample and title, and the selected flavor positions. init must
 * run before tastingId or sample are read, because both are lateinit. Each flavor update builds a
 * new rating from the current one and publishes it, so observers of ratingObservable see every
 * change. Updates are ignored while no rating has been set.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.displayName
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.replaceRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.updateRatedFlavors
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.ui.tastings.TastingRatingViewModel

class DescribeRatingViewModel(val context: Application) : TastingRatingViewModel(context) {

    private val _ratingObservable: MediatorLiveData<Resource2<DescribeRating>> = MediatorLiveData()
    private val _editModeObservable: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Reads the latest published value, so it is null before init or when the resource carries no
     * data.
     */
    override val rating: DescribeRating?
        get() = ratingObservable.value?.data

    val flavorMap: FlavorMap?
        get() = rating?.flavorMap

    /**
     * With no rating, the screen counts as not dirty.
     */
    fun isDirty() = rating?.isDirty() ?: false

    @get:JvmName("getEditMode")
    val editMode: Boolean
        get() = editModeObservable.value ?: false

    @get:JvmName("getInitialized")
    var initialized: Boolean = false
        private set

    @get:JvmName("getTastingId")
    lateinit var tastingId: String
        private set

    lateinit var sample: Sample

    var isComboRating = false
    var title = ""

    val ratingObservable: LiveData<Resource2<DescribeRating>>
        get() = _ratingObservable

    val editModeObservable: LiveData<Boolean>
        get() = _editModeObservable

    fun init(rating: DescribeRating, sample: Sample, index: Int?, isComboRating: Boolean = false) {
        initialized = true
        this.sample = sample
        tastingId = rating.tastingId
        // A null index is stored as 0, and the title below is built from the stored value.
        this.index = index ?: 0
        this.isComboRating = isComboRating
        title = sample.displayName(context, this.index)
        _ratingObservable.value = Resource2.success(rating)
    }

    fun setEditMode(enable: Boolean){
        // Clears selections on every call, even when the mode does not change, so positions never
        // carry over between modes.
        resetSelectedFlavors()
        _editModeObservable.value = enable
    }

    fun updateRatedFlavor(ratedFlavor: RatedFlavor) {
        rating?.let { _ratingObservable.value = Resource2.success(it.replaceRatedFlavor(ratedFlavor)) }
    }

    fun updateRatedFlavors(ratedFlavors: RatedFlavorCollection){
        rating?.let { _ratingObservable.value = Resource2.success(it.updateRatedFlavors(ratedFlavors)) }
    }

    var selectedFlavorPositions: MutableSet<Int> = mutableSetOf()

    var index: Int = 0

    fun resetSelectedFlavors(){
        // Replaces the set instead of clearing it, so a reference taken earlier keeps the old
        // positions.
        selectedFlavorPositions = mutableSetOf()
    }
}
