/*
 * Holds one event as LiveData. init publishes a non-null event as a success and takes its name as
 * the title, so a null event leaves the title as "Kiosk". refresh returns this same observable
 * without reloading anything.
 */
package com.norvonix.sampleox.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.system.Resource2

class EventViewModel(application: Application) : AndroidViewModel(application) {
    private val eventsService: EventsService = EventsService(application)
    val initialized = false

    private val _eventObservable = MediatorLiveData<Resource2<TastingEvent>>()

    var title: String = "Kiosk"

    fun init(event: TastingEvent?) {
        event?.let {
            _eventObservable.value = Resource2.success(event)
            title = event.name
        }
    }

    fun refresh(): LiveData<Resource2<TastingEvent>> {
        return eventObservable
    }

    /**
     * Null until init has received an event.
     */
    val event: TastingEvent?
        get() = eventObservable.value?.data

    val eventObservable: LiveData<Resource2<TastingEvent>> get() = _eventObservable
}
