/*
 * Holds leaderboard state for one event and exposes it as a single MediatorLiveData of Resource2
 * results. init resets the per-event fields, then either starts a load or posts an error when no
 * event id is given. loadResults connects the events service LiveData to the mediator. Success
 * responses go through processResponse, which records the ordered rating ids, merges the data into
 * tastingResults and posts the selected rating's result. refresh reruns init with the rating
 * currently shown.
 */
package com.norvonix.sampleox.ui.results.leaderboard

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.withNewData
import com.norvonix.sampleox.ui.results.TastingResultWithEventAndSampleTasting
import com.norvonix.sampleox.ui.results.TastingResults
import kotlinx.coroutines.launch

class LeaderboardViewModel(application: Application) : AndroidViewModel(application) {

    private val eventsService = EventsService(application)

    var viewFromPanel: Boolean = false
    var initialized: Boolean = false
        /**
         * Set true only when a non-empty event id starts a load; the error path leaves it
         * unchanged.
         */
        private set

    var eventId: String? = null
    var orderedRatingList: List<TastingRatingReference> = listOf()
    var orderedRatingIds: List<String> = listOf()
    var currentRatingId: String? = null
    var tastingResults: TastingResults = TastingResults()
    var tastingHistoryCount: Int? = null

    val _currentTastingResultsObservable =
        MediatorLiveData<Resource2<TastingResultWithEventAndSampleTasting>>()

    /**
     * Reads whatever tastingResults holds under the current eventId, so it is null while eventId
     * is null or nothing has been merged for it.
     */
    val eventResults: TastingEventResultsResponse?
        get() = tastingResults.events[eventId]

    val currentTastingResult: TastingResultWithEventAndSampleTasting?
        get() = _currentTastingResultsObservable.value?.data

    fun getCurrentTastingResultsObservable(): LiveData<Resource2<TastingResultWithEventAndSampleTasting>> {
        return _currentTastingResultsObservable
    }

    fun init(eventId: String?, ratingId: String?, viewFromPanel: Boolean = false): LiveData<Resource2<TastingResultWithEventAndSampleTasting>> {
        this.viewFromPanel = viewFromPanel

        // Cleared before the new load so ordering from a previous event is not kept while the
        // response is pending.
        orderedRatingList = listOf()
        orderedRatingIds = listOf()

        this.eventId = eventId
        this.currentRatingId = ratingId

        this.tastingHistoryCount = null

        if (!eventId.isNullOrEmpty()) {
            loadResults(eventId, ratingId)
            initialized = true
        } else {
            AnalyticsService.invoke().log(
                Log.ERROR,
                "TastingResults",
                "Unable to find EventId from selected rating: $ratingId"
            )

            _currentTastingResultsObservable.value =
                Resource2.error("Unable to find EventId from selected rating $ratingId", null)
        }

        return getCurrentTastingResultsObservable()
    }

    private fun processResponse(data: TastingEventResultsResponse) {
        val orderedIds = mutableListOf<String>()
        orderedIds.addAll(data.tastingResults.map { tastingResultReference -> tastingResultReference.ratingId })
        this.orderedRatingIds = orderedIds

        this.eventId?.let { this.tastingResults.addEventResults(it, data) }

        // A null currentRatingId is looked up as "". When no rating matches, the first entry in
        // ratings is used and currentRatingId is rewritten to its id. For example, a stale id
        // passed through refresh shows the first result instead.
        _currentTastingResultsObservable.postValue(
            Resource2.success(this.tastingResults.ratings[this.currentRatingId ?: ""]
                ?: this.tastingResults.ratings.values.firstOrNull().also { this.currentRatingId = it?.rating?.ratingId })
        )
    }

    private fun loadResults(eventId: String?, currentRatingId: String?) {
        eventId?.let {
            eventsService.loadEventResults(it, currentRatingId).let { tastingEventResponseLiveData ->
                _currentTastingResultsObservable.removeSource(tastingEventResponseLiveData)

                viewModelScope.launch {
                    _currentTastingResultsObservable.addSource(tastingEventResponseLiveData) {
                        if (it.status == Status.SUCCESS) {
                            it.data?.let { tastingResponse ->
                                processResponse(tastingResponse)
                            }
                        } else {
                            // Any non-success status is forwarded with its status kept but the
                            // data replaced by null.
                            _currentTastingResultsObservable.postValue(
                                it.withNewData<TastingResultWithEventAndSampleTasting>(
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun refresh(): LiveData<Resource2<TastingResultWithEventAndSampleTasting>> {
        return init(
            eventId,
            currentTastingResult?.rating?.ratingId,
            viewFromPanel
        )
    }

}
