/*
 * Holds the state of one hedonic rating screen: the tasting id, sample, index and display title.
 * It also holds the loaded rating, wrapped in a resource that the list adapter observes.
 */
package com.norvonix.sampleox.ui.tastings.hedonic

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.displayName
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.ui.tastings.TastingRatingViewModel
import com.quaveria.androidcommon.components.lifecycle.Event

class HedonicRatingViewModel(val context: Application) : TastingRatingViewModel(context) {

    lateinit var tastingId: String
        private set

    var initialized = false
        private set

    lateinit var sample: Sample

    var index = 0

    var title = ""

    private val _ratingObservable = MediatorLiveData<Resource2<HedonicRating>>()

    val ratingObservable: LiveData<Resource2<HedonicRating>>
        get() = _ratingObservable

    /**
     * Null until a rating has been published, and also when the published resource carries no
     * data.
     */
    override val rating: HedonicRating? get() {
        return ratingObservable.value?.data
    }

    /**
     * Re-emits each rating resource wrapped in an Event.
     */
    val loadingEvent = Transformations.map(ratingObservable) { Event(it) }

    fun isDirty(): Boolean {
        val rating = rating ?: return false
        return rating.isDirty
    }

    /**
     * Unlike the overload below, this publishes no rating, so rating stays null and the list shows
     * its loading row.
     */
    fun init(tastingId: String, sample: Sample, index: Int?) {
        initialized = true
        this.tastingId = tastingId
        this.sample = sample
        // A null index falls back to 0, and the title is built from that fallback.
        this.index = index ?: 0
        this.title = sample.displayName(context, this.index)
    }

    fun init(rating: HedonicRating, sample: Sample, index: Int?) {
        initialized = true
        this.tastingId = rating.tastingId
        this.sample = sample
        this.index = index ?: 0
        this.title = sample.displayName(context, this.index)
        _ratingObservable.value = Resource2.success(rating)
    }
}
