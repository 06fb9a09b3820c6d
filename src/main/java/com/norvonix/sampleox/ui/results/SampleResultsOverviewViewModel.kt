/*
 * Loads an event's results for a selected rating and publishes the chosen
 * TastingResultWithEventAndSampleTasting through a single MediatorLiveData. init resets the state
 * and either posts an error or calls loadResults. loadResults attaches the service's LiveData as a
 * source and fetches the tasting history count in parallel. On the first successful response with
 * data, processResponse caches the results, picks the rating to show, posts it and detaches the
 * source. refresh repeats init with the current ids.
 */
package com.norvonix.sampleox.ui.results

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.withNewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SampleResultsOverviewViewModel(application: Application) : AndroidViewModel(application) {
    private val eventsService = EventsService(application)

    /**
     * Set to true only when a load actually starts, and never set back to false, even if a later
     * init gets an empty eventId.
     */
    var initialized = false
        private set
    var eventId: String? = null
    var currentRatingId: String? = null
    /**
     * Stays null until the background fetch finishes, and also stays null if that fetch fails.
     */
    var tastingHistoryCount: Int? = null

    /**
     * Holds rating ids in the order of the response's tastingResults.
     */
    var orderedRatingIds: List<String> = emptyList()

    /**
     * Null before results for eventId have been cached, or when eventId is null.
     */
    val eventResults: TastingEventResultsResponse?
        get() = tastingResults.events[eventId]

    val currentTastingResultsObservable: LiveData<Resource2<TastingResultWithEventAndSampleTasting>>
        get() = _currentTastingResultsObservable

    private val _currentTastingResultsObservable: MediatorLiveData<Resource2<TastingResultWithEventAndSampleTasting>> =
        MediatorLiveData()

    /**
     * The last published data, which is also reused as the data in non-success updates.
     */
    val currentTastingResult: TastingResultWithEventAndSampleTasting?
        get() {
            return currentTastingResultsObservable.value?.data
        }

    var orderedRatingList = emptyList<TastingRatingReference>()
    var tastingResults = TastingResults()

    // The results source of the last load, detached when another load starts.
    private var resultsSource: LiveData<Resource2<TastingEventResultsResponse>>? = null

    /**
     * Returns the same LiveData on every call, so an observer that is attached once also receives
     * the results of later refreshes.
     */
    fun init(eventId: String?, ratingId: String?): LiveData<Resource2<TastingResultWithEventAndSampleTasting>> {
        orderedRatingList = emptyList()
        orderedRatingIds = emptyList()

        this.eventId = eventId
        currentRatingId = ratingId
        tastingHistoryCount = null

        // A null or empty eventId posts an error with no data and skips loading entirely.
        if (eventId.isNullOrEmpty()) {
            AnalyticsService().log(Log.ERROR, "TastingResults", "Unable to find EventId from selected rating: $ratingId")
            _currentTastingResultsObservable.value =
                Resource2.error("Unable to find EventId from selected rating $ratingId", null)
        } else {
            loadResults(eventId, ratingId)
            initialized = true
        }

        return currentTastingResultsObservable
    }

    private fun loadResults(eventId: String?, ratingId: String?) {
        eventId ?: return
        val resultsLiveData = eventsService.loadEventResults(eventId, ratingId)
        // Both the previous source and the new one are removed first. MediatorLiveData.addSource
        // throws if the same LiveData is already a source with a different observer, which can
        // happen if the service returns an instance that is already attached.
        resultsSource?.let { _currentTastingResultsObservable.removeSource(it) }
        _currentTastingResultsObservable.removeSource(resultsLiveData)
        resultsSource = resultsLiveData
        // Runs on the IO dispatcher, and any exception is turned into null.
        viewModelScope.launch(Dispatchers.IO) {
            tastingHistoryCount = runCatching { SampleOxApp.sampleOxAPI.getTastingHistoryCount().count }.getOrNull()
        }
        // Launched on viewModelScope's default main dispatcher because addSource must be called on
        // the main thread.
        viewModelScope.launch {
            _currentTastingResultsObservable.addSource(resultsLiveData) {
                // A success with null data does nothing and keeps observing. A non-success status
                // is forwarded with the current data, so the previous result stays visible while
                // loading or after an error.
                if (it.status == Status.SUCCESS) {
                    it.data?.run {
                        processResponse(this)
                        // Removed after the first successful response with data, so later
                        // emissions from the service are ignored until the next load.
                        _currentTastingResultsObservable.removeSource(resultsLiveData)
                    }
                } else {
                    _currentTastingResultsObservable.postValue(it.withNewData(currentTastingResult))
                }
            }
        }
    }

    private fun processResponse(it: TastingEventResultsResponse) {
        orderedRatingIds = mutableListOf<String>().apply {
            addAll(it.tastingResults.map { result -> result.ratingId })
        }
        // Caches the response under the current eventId, which is where eventResults reads it.
        eventId?.run { tastingResults.addEventResults(this, it) }
        // A restricted event posts the tasting that contains the current rating, with
        // tastingResult left null. If no tasting contains that rating, nothing is posted and
        // observers keep the previous value.
        if (it.event.restricted) {
            val sampleTasting =
                it.event.tastings.find { tasting -> tasting.ratings.any { rating -> rating.ratingId == currentRatingId } }
                    ?: return

            _currentTastingResultsObservable.postValue(
                Resource2.success(
                    TastingResultWithEventAndSampleTasting(
                        event = it.event,
                        tasting = sampleTasting,
                        tastingResult = null,
                        rating = sampleTasting.ratings.find { rating -> rating.ratingId == currentRatingId }
                    )
                )
            )
        } else {
            var currentTastingResultsWithEventAndSampleTasting =
                tastingResults.ratings[currentRatingId ?: ""]
            if (currentTastingResultsWithEventAndSampleTasting == null) {
                // use the first of this event's ratings if the current doesn't exist
                currentTastingResultsWithEventAndSampleTasting =
                    tastingResults.ratings.entries.firstOrNull { entry -> entry.key in orderedRatingIds }?.value
                currentRatingId = currentTastingResultsWithEventAndSampleTasting?.rating?.ratingId
            }

            _currentTastingResultsObservable.postValue(
                Resource2.success(
                    currentTastingResultsWithEventAndSampleTasting
                )
            )
        }
    }

    /**
     * Reuses the current ids, so a rating chosen by the fallback is the one reloaded.
     */
    fun refresh(): LiveData<Resource2<TastingResultWithEventAndSampleTasting>> {
        return init(eventId, currentRatingId)
    }
}
