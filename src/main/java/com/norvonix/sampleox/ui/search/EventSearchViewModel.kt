/*
 * Runs a debounced, paged event search and publishes its states through the inherited events
 * observable. Setting the query either clears the results or starts a fresh first-page request,
 * and fetchMoreResults appends later pages. Both paths share the offset and total counters and a
 * single job, so each new request cancels the one before it. Each request waits 500 ms, then calls
 * the service on the IO dispatcher and posts the response.
 */
package com.norvonix.sampleox.ui.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.withNewData
import com.norvonix.sampleox.ui.dashboard.EventListViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventSearchViewModel(application: Application) : EventListViewModel(application) {
    private val eventsService = EventsService(application)

    /**
     * Every assignment acts, even with an unchanged value: a blank query clears results and
     * paging, and any other query restarts the search from offset zero.
     */
    var searchQuery: String = ""
        set(value) {
            field = value

            if (value.isBlank())
                resetSearch()
            else
                queryEvents()
        }

    /**
     * Count of events received for the current query, used as the start of the next page request.
     */
    var offset: AtomicInteger = AtomicInteger(0)
    var limit: Int = 10
    /**
     * Total reported by the last successful response; while it is zero, fetchMoreResults returns
     * early.
     */
    var totalEvents: AtomicInteger = AtomicInteger(0)
    var queryEventsJob: Job? = null

    fun queryEvents() {
        resetPaging()
        queryEventsJob?.cancel()

        if (searchQuery.isBlank()) return

        _eventsObservable.value = Resource2.loading(events)

        queryEventsJob = viewModelScope.launch {
            // The delay debounces typing: a newer call cancels this job before the request is
            // sent.
            delay(500)
            withContext(Dispatchers.IO) {
                val response = eventsService.queryEvents(searchQuery, offset.get(), limit)
                // Skips posting when cancellation arrived while the request ran, so a superseded
                // query's response is dropped.
                ensureActive()

                when (response.status) {
                    Status.ERROR -> {
                        _eventsObservable.postValue(response.withNewData(null))
                        resetPaging()
                    }

                    else -> {
                        response.data?.let {
                            totalEvents.set(it.total)
                            // Example: offset 0 and a page of 10 events makes the next request
                            // start at 10.
                            offset.set(offset.get() + it.events.size)
                            _eventsObservable.postValue(response.withNewData(it.events))
                        }
                    }
                }
            }
        }
    }

    fun fetchMoreResults() {
        if (searchQuery.isBlank()) return

        val currentEvents = events.orEmpty()
        // Example: with 20 events shown and a total of 20, no page is requested.
        if (currentEvents.size >= totalEvents.get()) return

        _eventsObservable.value = Resource2.loading(events)

        // This also cancels a pending first-page request, which had already reset offset to zero.
        queryEventsJob?.cancel()
        queryEventsJob = viewModelScope.launch {
            delay(500)
            withContext(Dispatchers.IO) {
                val response = eventsService.queryEvents(searchQuery, offset.get(), limit)
                ensureActive()

                when (response.status) {
                    Status.ERROR -> {
                        // keep the results already shown
                        _eventsObservable.postValue(response.withNewData(events))
                    }

                    else -> {
                        response.data?.let {
                            totalEvents.set(it.total)
                            offset.set(offset.get() + it.events.size)
                            _eventsObservable.postValue(
                                response.withNewData(
                                    events.orEmpty() + it.events
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an empty success rather than loading, so the list shows no results.
     */
    fun resetSearch() {
        queryEventsJob?.cancel()
        _eventsObservable.postValue(Resource2.success(null))
        resetPaging()
    }

    override fun onCleared() {
        super.onCleared()
        queryEventsJob?.cancel()
    }

    private fun resetPaging() {
        offset.set(0)
        totalEvents.set(0)
    }
}
