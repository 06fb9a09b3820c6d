package com.norvonix.sampleox.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.system.Resource2

/**
 * Holds an event list as a resource in a MediatorLiveData that only subclasses may replace and
 * others observe as read-only LiveData. events reads the data of the current value and gives null
 * when no value has been set or it holds no data.
 */
abstract class EventListViewModel(
        application: Application
) : AndroidViewModel(application) {

    /**
     * The setter is protected, so subclasses can swap in a new instance, but observers already
     * registered on the old one do not follow it.
     */
    var _eventsObservable = MediatorLiveData<Resource2<List<TastingEvent>>>()
        protected set
    val eventsObservable : LiveData<Resource2<List<TastingEvent>>>
        get() = _eventsObservable

    val events : List<TastingEvent>?
        get() = _eventsObservable.value?.data
}
