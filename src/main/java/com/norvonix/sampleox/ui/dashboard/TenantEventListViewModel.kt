/*
 * Loads a tenant's tasting events through EventsService and passes the first result that is not
 * LOADING into the inherited _eventsObservable mediator, reporting ERROR results to
 * AnalyticsService. Each source is detached once it delivers that result, so later emissions from
 * it are not forwarded. init must run before refresh, because refresh reads the lateinit tenantId.
 */
package com.norvonix.sampleox.ui.dashboard

import android.app.Application

import androidx.lifecycle.LiveData

import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status

class TenantEventListViewModel(application: Application) : EventListViewModel(application) {

    private val eventsService: EventsService = EventsService(application)
    lateinit var tenantId: String

    fun init(tenantId: String) {
        this.tenantId = tenantId
        val tenantEvents = eventsService.loadTenantEvents(tenantId, true)

        this._eventsObservable.addSource(tenantEvents) { gudResource: Resource2<List<TastingEvent>>? ->
            if (tenantEvents.value?.status != Status.LOADING) {
                // The !! throws if the source emits a null resource once it is no longer loading.
                if (gudResource!!.status == Status.ERROR) {
                    AnalyticsService().error("TenantEvents", gudResource.exception)
                }

                this._eventsObservable.value = gudResource
                // Detaching here means a later reload on the same LiveData would not reach the
                // mediator.
                this._eventsObservable.removeSource(tenantEvents)
            }
        }
    }


    fun refresh(): LiveData<Resource2<List<TastingEvent>>> {
        val tenantEvents = eventsService.loadTenantEvents(tenantId, true)

        // Update the observed events
        this._eventsObservable.removeSource(tenantEvents)
        this._eventsObservable.addSource(tenantEvents) { gudResource: Resource2<List<TastingEvent>>? ->
            if (tenantEvents.value?.status != Status.LOADING) {
                if (gudResource!!.status == Status.ERROR) {
                    AnalyticsService().error("TenantEvents", gudResource.exception)
                }

                this._eventsObservable.value = gudResource
                this._eventsObservable.removeSource(tenantEvents)
            }
        }

        // The caller gets the raw source, which includes the LOADING values that the mediator
        // skips.
        return tenantEvents
    }

}
