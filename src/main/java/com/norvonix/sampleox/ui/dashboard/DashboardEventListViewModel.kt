/*
 * Loads tasting events for the dashboard a page at a time into the shared events observable. init
 * and refresh fetch the first page, and loadMoreEvents appends the next page after offset. Every
 * load cancels the job stored before it. After the fetch, ensureActive keeps a superseded load
 * from posting its result.
 */
package com.norvonix.sampleox.ui.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardEventListViewModel(application: Application) : EventListViewModel(application) {
    /**
     * Holds the one load allowed to run. Each new load cancels the previous one.
     */
    var job: Job? = null
    private val eventsService = EventsService(application)
    var initialized = false
    /**
     * Counts the events fetched so far and gives the start of the next page.
     */
    var offset = AtomicInteger(0)
    var limit = 10
    /**
     * Total reported by the service. loadMoreEvents stops once the list reaches it.
     */
    var totalEvents = AtomicInteger(0)
    fun init(): LiveData<Resource2<List<TastingEvent>>> {
        initialized = true
        loadDashboardData()
        return eventsObservable
    }
    private fun loadDashboardData(){
        resetPaging()
        // Posts loading with the current events so the list stays visible while the load runs.
        _eventsObservable.value = Resource2.loading(events)
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO){
                // Always the first page: a load that overlaps another must not start where that one ended
                val resource = eventsService.loadEvents(0,limit)
                // Throws if a newer load cancelled this job during the fetch, so its stale page is
                // dropped.
                ensureActive()
                if(resource.status == Status.ERROR){
                    resetPaging()
                    _eventsObservable.postValue(Resource2.error("Error loading dashboard", events))
                }else{
                    resource.data?.let {data->
                        totalEvents.set(data.total)
                        // A first page of 10 events sets offset to 10, so the next page starts
                        // there.
                        offset.set(data.events.size)
                        _eventsObservable.postValue(Resource2.success(data.events))
                    }
                }
            }
        }
    }
    fun loadMoreEvents(){
        // Also returns at once after resetPaging, because a total of 0 means any size is already
        // at least the total.
        if(events.orEmpty().size >= totalEvents.get()) return
        _eventsObservable.value = Resource2.loading(events)
        job?.cancel()
        job = viewModelScope.launch {
            // A repeated call within 100 ms cancels this job before it sends any request.
            delay(100 )
            withContext(Dispatchers.IO){
                val resource = eventsService.loadEvents(offset.get(),limit)
                ensureActive()
                if(resource.status == Status.ERROR){
                    resetPaging()
                    _eventsObservable.postValue(Resource2.error("Error loading dashboard", events))
                }else{
                    resource.data?.let {data->
                        totalEvents.set(data.total)
                        // For example, offset 10 plus 10 new events gives 20.
                        offset.set(offset.get()+data.events.size)
                        _eventsObservable.postValue(Resource2.success(events.orEmpty() + data.events))
                    }
                }
            }
        }
    }
    fun refresh(): LiveData<Resource2<List<TastingEvent>>> {
        loadDashboardData()
        return eventsObservable
    }

    private fun resetPaging() {
        offset.set(0)
        totalEvents.set(0)
    }

}
