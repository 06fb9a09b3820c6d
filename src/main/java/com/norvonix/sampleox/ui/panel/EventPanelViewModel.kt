/*
 * ViewModel for a tasting panel that loads one event, exposes it as LiveData and tracks which of
 * its tastings the current user has rated. An event is either passed in directly or loaded by id
 * through EventsService. In non-kiosk mode the event is saved, the user's stored ratings are
 * loaded into the completed map, and each new rating is saved as soon as it is given. In kiosk
 * mode ratings are held in memory until savePanel sends them all with the kiosk user. Each
 * one-shot LiveData source is detached after its first non-loading result.
 */
package com.norvonix.sampleox.ui.panel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.database.TastingRepository
import com.norvonix.sampleox.domain.tastings.database.isExpiredForPublicPage
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.activeTastings
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventPanelViewModel(application: Application) : AndroidViewModel(application) {

    private val eventsService: EventsService = EventsService(application)
    /**
     * The repository instance is obtained from TastingRepository.getInstance, built from the
     * database's tasting, ratings, brand and users DAOs.
     */
    private val tastingRepository = AppDatabase.invoke().run {
        TastingRepository.getInstance(
                tastingDao(),
                ratingsDao(),
                brandDao(),
                usersDao()
        )
    }

    var title: String = ""
    var mode: TastingMode = TastingMode.NON_KIOSK
    var user: KioskUser? = null
    /**
     * Holds the event's load state; the event getter reads its data, so event is null while
     * loading or after a failure.
     */
    private val _eventsObservable = MediatorLiveData<Resource2<TastingEvent>>()
    val event: TastingEvent?
        get() = _eventsObservable.value?.data

    val eventObservable: LiveData<Resource2<TastingEvent>>
        get() = _eventsObservable

    /**
     * Completed ratings keyed by tastingId, holding at most one rating per tasting.
     */
    private val _completedTastingsObservable = MediatorLiveData<Map<String, TastingRating>>()

    val completedTastingsObservable: MediatorLiveData<Map<String, TastingRating>>
        get() = _completedTastingsObservable

    val completedTastings: Map<String, TastingRating>
        get() = _completedTastingsObservable.value ?: mapOf()

    /**
     * Compares only counts: with 4 active tastings and 3 completed this is false, and it stays
     * false while no event is loaded.
     */
    val isPanelComplete: Boolean
        get() {
            val completed = completedTastings.size
            val eventTastingCount = event?.activeTastings?.size

            return eventTastingCount != null && completed == eventTastingCount
        }

    var initialized = false
        private set

    /**
     * Sets initialized before the coroutine runs; with a null event the observable is left in the
     * loading state.
     */
    fun init(event: TastingEvent?, mode: TastingMode, user: KioskUser? = null) {
        this.mode = mode
        this.user = user

        title = event?.name ?: ""
        initialized = true
        // viewModelScope runs on the main dispatcher, so setting LiveData values directly here is
        // allowed.
        viewModelScope.launch {
            _eventsObservable.value = Resource2.loading(null)
            _completedTastingsObservable.value = mapOf()

            if (event != null) {
                _eventsObservable.value = Resource2.success(event)
                _completedTastingsObservable.value = mapOf()

                if (mode == TastingMode.NON_KIOSK) {
                    processRatings(event)
                }
            }
        }
    }

    /**
     * Saves the event on the IO dispatcher, then returns to the main thread because
     * loadExistingRatings adds LiveData sources and sets values, which must happen there.
     */
    private fun processRatings(event: TastingEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            eventsService.saveEventsBlocking(listOf(event))
            SampleOxApp.appExecutors.mainThread().execute {
                loadExistingRatings(event)
            }
        }
    }

    /**
     * Resets both observables synchronously; the title stays empty until the loaded event supplies
     * its name.
     */
    fun init(eventId: String, mode: TastingMode, user: KioskUser? = null) {
        _eventsObservable.value = Resource2.loading(null)
        _completedTastingsObservable.value = mapOf()
        this.mode = mode
        this.user = user

        title = ""

        viewModelScope.launch {
            val data = eventsService.loadEvent(eventId)
            // The source is removed on the first non-loading response, and that response is
            // forwarded even when it is an error, so later emissions from data are ignored.
            _eventsObservable.addSource(data) { response ->
                if (response.status != Status.LOADING) {
                    if (response.status == Status.SUCCESS) {
                        val ev = response.data
                        if (ev != null) {
                            this@EventPanelViewModel.title = ev.name ?: ""
                            processRatings(ev)
                        }
                    }
                    _eventsObservable.removeSource(data)
                    _eventsObservable.value = response
                }
            }
        }
        initialized = true
    }

    /**
     * The user id may be null when no session user exists; it is passed through as is.
     */
    private fun loadExistingRatings(event: TastingEvent) {
        val user = SessionsService.getCurrentUser()
        val ratings = tastingRepository.getUsersRatingsForEvent(event, user?.id)
        _completedTastingsObservable.addSource(ratings) {
            if (ratings.value?.status != Status.LOADING) {
                _completedTastingsObservable.value = filterRatingsForTasting(event, ratings.value?.data)
                _completedTastingsObservable.removeSource(ratings)
            }
        }
    }

    // Keeps the newest rating per tasting, skipping suspended tastings and ratings expired for public pages
    private fun filterRatingsForTasting(event: TastingEvent, response: Set<TastingRating>?): Map<String, TastingRating> {
        val suspendedTastings = event.tastings
                .filter { it.suspended }
                .map { it.id }

        val filtered = response.orEmpty()
                .filter {
                    if (event.isTenantPublicPage && it.isExpiredForPublicPage) {
                        return@filter false
                    }
                    if (suspendedTastings.contains(it.tastingId)) {
                        return@filter false
                    }
                    return@filter true
                }

        // Keeps the newest rating per tasting: ratings for tasting "a" created at 10 and at 20
        // leave only the one at 20.
        return filtered.groupBy { it.tastingId }
                .mapValues { (_, values) ->
                    values.maxByOrNull { it.createdAt }
                }.filterValues { it != null } as Map<String, TastingRating>

    }

    /**
     * Reloads the current event by its id and returns the same observable; when no event is loaded
     * nothing is reloaded. postValue is used here instead of a direct set.
     */
    fun refresh(): LiveData<Resource2<TastingEvent>> {
        val currentEvent = event
        if (currentEvent != null) {
            viewModelScope.launch {
                val data = eventsService.loadEvent(currentEvent.id)
                _eventsObservable.addSource(data) { response ->
                    if (response.status != Status.LOADING) {
                        if (response.status == Status.SUCCESS) {
                            val ev = response.data
                            if (ev != null) {
                                this@EventPanelViewModel.title = ev.name ?: ""
                                processRatings(ev)
                            }
                        }
                        _eventsObservable.removeSource(data)
                        _eventsObservable.postValue(response)
                    }
                }
            }
        }
        return eventObservable
    }

    /**
     * Only clears the flag; the loaded event, title and completed ratings are kept.
     */
    fun reset() {
        initialized = false
    }

    /**
     * In non-kiosk mode the rating is added to the completed map once saving finishes, whether it
     * succeeded or failed. In kiosk mode it is added at once, and an already-successful result is
     * returned.
     */
    fun tastingCompleted(rating: TastingRating): LiveData<Resource2<Unit>> {
        if (mode != TastingMode.KIOSK) {
            val data = tastingRepository.saveRating(rating)
            _completedTastingsObservable.addSource(data) {
                if (it.status != Status.LOADING) {
                    addRatingToCompletedTastings(rating)
                    _completedTastingsObservable.removeSource(data)
                }
            }
            return data
        } else {
            addRatingToCompletedTastings(rating)
            return MediatorLiveData<Resource2<Unit>>().apply {
                value = Resource2.success(null)
            }
        }
    }

    private fun addRatingToCompletedTastings(rating: TastingRating) {
        // Entries are ordered by each tastingId's position in the event's tasting list, so the map
        // follows the panel order rather than the order of rating.
        _completedTastingsObservable.value = (completedTastings + (rating.tastingId to rating))
                .toSortedMap(compareBy { tastingId ->
                    event?.tastings
                            ?.indexOf(event?.tastings?.find { it.id == tastingId })
                })
    }

    fun isTastingCompleted(id: String): Boolean {
        return completedTastings.containsKey(id)
    }

    /**
     * Returns a mediator that never emits when there is no event, or in kiosk mode without a user.
     * In non-kiosk mode it reports success at once, because each rating was already saved in
     * tastingCompleted.
     */
    fun savePanel(): LiveData<Resource2<Unit>> {
        val mediator = MediatorLiveData<Resource2<Unit>>()
        if (event != null) {
            if (mode == TastingMode.KIOSK) {
                user?.let { kioskUser ->
                    viewModelScope.launch {
                        // Sends every in-memory completed rating in one call, with the kiosk user.
                        val data = tastingRepository.saveKioskPanel(completedTastings.values.toList(), kioskUser)
                        mediator.addSource(data) {
                            if (data.value?.status != Status.LOADING) {
                                mediator.value = it
                                mediator.removeSource(data)
                            }
                        }
                    }
                }
            } else {
                mediator.value = Resource2.success(null)
            }
        }
        return mediator
    }
}
