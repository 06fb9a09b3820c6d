/*
 * Holds the tasting results of one event for a results screen and exposes the shown result through
 * one LiveData, where a success with null data means the event overview is shown. init resets the
 * ordering and starts a load through EventsService, and the mediator passes each successful
 * response to processResponse. processResponse builds orderedRatingIds, with the overview sentinel
 * first when allowed, and picks the rating to show. nextRating and previousRating walk that list
 * with wraparound, using tastingResults.ratings when the rating is there and loading it when not.
 */
package com.norvonix.sampleox.ui.results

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
import kotlinx.coroutines.launch

class TastingResultsViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Sentinel placed in orderedRatingIds to stand for the leaderboard overview, not a real
         * rating ID.
         */
        const val EVENT_RESULTS_OVERVIEW = "EVENT_RESULTS_OVERVIEW"
    }

    var initialized = false
        private set

    // Configs
    var eventId: String? = null
    var viewFromPanel = false
    var currentRatingId: String? = null
    var showingEventOverview = false

    // Services
    private val eventsService = EventsService(application)

    // Results
    var orderedRatingList = emptyList<TastingRatingReference>()
    var orderedRatingIds = emptyList<String>()
    var tastingResults = TastingResults()

    fun getEventResults() = tastingResults.events[eventId]
    val currentTastingResult: TastingResultWithEventAndSampleTasting?
        get() = currentTastingResultsObservable.value?.data
    val currentTastingResultsObservable: LiveData<Resource2<TastingResultWithEventAndSampleTasting?>>
        get() = _currentTastingResultsObservable
    val _currentTastingResultsObservable = MediatorLiveData<Resource2<TastingResultWithEventAndSampleTasting?>>()

    /**
     * Each call clears both rating lists, so navigation does nothing until a response arrives.
     * With a null or empty eventId it emits an error and leaves initialized as it was. It returns
     * the same observable every time, so one observer can cover repeated calls.
     */
    fun init(eventId: String?, ratingId: String? = null, viewFromPanel: Boolean = false): LiveData<Resource2<TastingResultWithEventAndSampleTasting?>> {
        this.viewFromPanel = viewFromPanel
        this.orderedRatingList = emptyList()
        this.orderedRatingIds = emptyList()
        this.eventId = eventId
        this.currentRatingId = ratingId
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
        return currentTastingResultsObservable
    }

    private fun processResponse(tastingEventResultsResponse: TastingEventResultsResponse) {
        // There are two options for results. The List of All Tastings, and the Overview Tastings

        val tastingIds = mutableListOf<String>()
        // The overview is offered only when opened from the panel and the response has a
        // leaderboard.
        val showingOverview =
            viewFromPanel && tastingEventResultsResponse.leaderboard != null
        // Only show the overview if they're viewing from the panel
        if (showingOverview) {
            tastingIds.add(EVENT_RESULTS_OVERVIEW)
        }
        tastingIds.addAll(tastingEventResultsResponse.tastingResults.map { tr -> tr.ratingId })

        orderedRatingIds = tastingIds

        eventId?.let { tastingResults.addEventResults(it, tastingEventResultsResponse) }

        // If we're getting the result through the panel,
        // we want to show the leaderboard if the user hasn't selected a specific rating
        if (showingOverview) {
            // An explicit overview request and having no selected rating both lead to the
            // overview, shown as success(null).
            if (currentRatingId == EVENT_RESULTS_OVERVIEW) {
                showingEventOverview = true
                currentRatingId = EVENT_RESULTS_OVERVIEW
                _currentTastingResultsObservable.value = Resource2.success(null)
                return
            } else if (currentRatingId.isNullOrEmpty()) {
                showingEventOverview = true
                currentRatingId = EVENT_RESULTS_OVERVIEW
                _currentTastingResultsObservable.value = Resource2.success(null)
                return
            }
            // Otherwise we don't want to show the overview
        }
        showingEventOverview = false
        _currentTastingResultsObservable.value = Resource2.success(
            tastingResults.ratings.getOrElse(this.currentRatingId ?: "") {
                tastingResults.ratings.values.firstOrNull()
                    .also {
                        currentRatingId = it?.rating?.ratingId
                    }
            })
    }

    fun refresh(): LiveData<Resource2<TastingResultWithEventAndSampleTasting?>> {
        // While the overview is shown the data is null, so ratingId is null and processResponse
        // selects the overview again when a leaderboard is still present.
        val ratingId = currentTastingResult?.rating?.ratingId
        return init(eventId, ratingId, viewFromPanel)
    }

    private fun loadResults(eventId: String?, ratingId: String?) {
        if (eventId == null) return;

        val eventResults = eventsService.loadEventResults(eventId, ratingId)
        // MediatorLiveData.addSource rejects a source that is already attached with a different
        // observer, so it is detached first.
        _currentTastingResultsObservable.removeSource(eventResults)
        viewModelScope.launch {
            _currentTastingResultsObservable.addSource(eventResults) { resourceEventResults ->
                when (resourceEventResults.status) {
                    // A success with null data emits nothing.
                    Status.SUCCESS -> {
                        resourceEventResults.data?.let { processResponse(it) }
                    }
                    else -> {
                        // Loading and error states are forwarded with their data cleared.
                        _currentTastingResultsObservable.value =
                            resourceEventResults.withNewData(null)
                    }
                }
            }
        }
    }

    /** Get next & previous rating using orderedRatingIds
     * IDs may be the Overview or a Tasting
     * We load details based on whichever selected
     */

    fun nextRating() {
        if (!hasNextRating()) return
        // get ID
        val i = orderedRatingIds.indexOf(currentRatingId) + 1
        val nextRatingId =
            if (i > orderedRatingIds.lastIndex) orderedRatingIds[0]
            else orderedRatingIds[i]

        // will be overview or ID
        if (nextRatingId == EVENT_RESULTS_OVERVIEW) {
            showingEventOverview = true
            _currentTastingResultsObservable.value = Resource2.success(null)
        } else {
            showingEventOverview = false
            // A rating not yet in tastingResults is requested through loadResults, and its
            // response is shown through processResponse.
            tastingResults.ratings[nextRatingId]?.let {
                _currentTastingResultsObservable.value = Resource2.success(it)
            } ?: loadResults(eventId, nextRatingId)
        }
        currentRatingId = nextRatingId
    }

    fun previousRating() {
        if (!hasPreviousRating()) return
        // get ID
        val i = orderedRatingIds.indexOf(currentRatingId) - 1
        val previousRatingId =
            if (i < 0) orderedRatingIds[orderedRatingIds.lastIndex]
            else orderedRatingIds[i]

        // will be overview or ID
        if (previousRatingId == EVENT_RESULTS_OVERVIEW) {
            showingEventOverview = true
            _currentTastingResultsObservable.value = Resource2.success(null)
        } else {
            showingEventOverview = false
            tastingResults.ratings[previousRatingId]?.let {
                _currentTastingResultsObservable.value = Resource2.success(it)
            } ?: loadResults(eventId, previousRatingId)
        }
        currentRatingId = previousRatingId
    }


    fun hasNextRating(): Boolean {
        // With wraparound, any list of two or more IDs can always move forward. A single entry is
        // already the one shown.
        return orderedRatingIds.size > 1
    }

    fun hasPreviousRating(): Boolean {
        return orderedRatingIds.size > 1
    }
}
