/*
 * Backs a paged list of the user's past ratings. loadTastingHistory fetches the first page on the
 * IO dispatcher, saves the returned events and publishes both the raw rating references and the
 * joined RatingListItemData rows through two MediatorLiveData streams. loadMoreTastings then
 * requests the next page from the shared offset and appends its joined rows. offset and
 * totalTastings are paging state reset on each refresh, and job holds the one in-flight request,
 * which every new load cancels.
 */
package com.norvonix.sampleox.ui.palate.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.tastings.database.TastingRepository
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryResponse
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.withNewData
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.util.SampleOxConstants
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TastingHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is built from four DAOs of the AppDatabase instance.
     */
    private val tastingRepository: TastingRepository =
        with(AppDatabase.invoke()) {
            TastingRepository.getInstance(tastingDao(), ratingsDao(), brandDao(), usersDao())
        }
    private val eventsService = EventsService(application)

    private val _tastingsObservable = MediatorLiveData<Resource2<List<RatingListItemData>>>()
    private val _tastingHistoryObservable = MediatorLiveData<Resource2<List<TastingRatingReference>>>()

    var job: Job? = null
    /**
     * Advances by the number of references received, not rows built, so references dropped by
     * buildTastingListFromHistory still move it forward.
     */
    var offset: AtomicInteger = AtomicInteger(0)
    var limit = SampleOxConstants.UI_INFINITE_SCROLL_PAGE_SIZE
    var totalTastings = AtomicInteger(0)

    var palateScore: PalateScore? = null

    /**
     * Reads the latest posted rows, or an empty list before anything is posted.
     */
    val tastings: List<RatingListItemData>
        get() {
            return _tastingsObservable.value?.data ?: emptyList()
        }

    val tastingHistory: List<TastingRatingReference>
        get() {
            return _tastingHistoryObservable.value?.data ?: emptyList()
        }

    val tastingsObservable: LiveData<Resource2<List<RatingListItemData>>>
        get() {
            return _tastingsObservable
        }

    val tastingHistoryObservable: LiveData<Resource2<List<TastingRatingReference>>>
        get() {
            return _tastingHistoryObservable
        }

    var initialized = false

    fun init() {
        palateScore = null
        initialized = true
    }

    private fun loadTastingHistory() {
        resetPaging()
        // The loading state carries the current rows so the list stays filled while fetching.
        _tastingsObservable.value = Resource2.loading(tastings)

        // Cancelling first keeps a superseded request from posting a stale page after paging was
        // reset.
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val tastingHistoryResource = tastingRepository.tastingHistoryForUser(offset.get(), limit)
                // Throws if the job was cancelled during the fetch, so a superseded result is
                // never posted.
                ensureActive()

                if (tastingHistoryResource.status == Status.SUCCESS) {
                    tastingHistoryResource.data?.events?.let { eventsService.saveEventsBlocking(it) }
                }

                if (tastingHistoryResource.status == Status.ERROR) {
                    // Zeroing totalTastings makes loadMoreTastings return at once until a later
                    // load succeeds.
                    resetPaging()
                    _tastingsObservable.postValue(Resource2.error("Error fetching tasting history", tastings))
                    return@withContext
                }

                tastingHistoryResource.data?.let { tastingHistoryResponse ->
                    totalTastings.set(tastingHistoryResponse.total)
                    // For example, offset 0 plus a page of 20 references gives offset 20 for the
                    // next request.
                    offset.set(offset.get() + tastingHistoryResponse.tastings.size)
                    _tastingHistoryObservable.postValue(Resource2.success(tastingHistoryResponse.tastings))
                    _tastingsObservable.postValue(Resource2.success(buildTastingListFromHistory(tastingHistoryResponse)))
                    // Assigned on the IO thread after the posts, so observers may run before it is
                    // set.
                    palateScore = tastingHistoryResponse.palateScore
                }
            }
        }
    }

    /**
     * Joins each reference to its event, tasting and rating by id, and skips any reference whose
     * event, tasting or rating is missing; a null response gives an empty list.
     */
    private fun buildTastingListFromHistory(tastingHistoryResponse: TastingHistoryResponse?): List<RatingListItemData> {
        val tastingList = mutableListOf<RatingListItemData>()
        tastingHistoryResponse?.let { response ->

            val eventsById = response.events.associateBy { it.id }
            // Tastings from all events are flattened into one map, and with duplicate ids the last
            // one wins.
            val tastingsById = response.events.flatMap { it.tastings }.associateBy { it.id }

            response.tastings.forEach {
                val tasting = tastingsById[it.tastingId]
                val event = eventsById[it.eventId]
                val rating = tasting?.ratings?.find {rating -> rating.ratingId == it.ratingId}

                if (tasting != null && event != null && rating != null) {
                    tastingList.add(
                        RatingListItemData(event.id, tasting, rating.ratingId, event.name, rating.createdAt)
                    )
                }
            }
        }
        // Newest rating first, but the sort covers only this response's rows.
        return tastingList.sortedByDescending { it.date }
    }

    fun refresh() {
        loadTastingHistory()
    }

    fun loadMoreTastings() {
        // With totalTastings still 0, this returns even when no rows exist, so refresh must run
        // first.
        if (tastings.size >= totalTastings.get()) {
            return
        }

        _tastingsObservable.value = Resource2.loading(tastings)

        job?.cancel()
        job = viewModelScope.launch {

            // A cancellable pause, so quick repeated calls cancel earlier jobs before they reach
            // the repository.
            delay(100)

            withContext(Dispatchers.IO) {

                val tastingHistoryResource = tastingRepository.tastingHistoryForUser(offset.get(), limit)
                ensureActive()

                if (tastingHistoryResource.status == Status.ERROR) {
                    // The error result is posted with the existing rows, so the list keeps what it
                    // had.
                    _tastingsObservable.postValue(tastingHistoryResource.withNewData(tastings))
                    return@withContext
                }

                tastingHistoryResource.data?.let { tastingHistoryResponse ->
                    totalTastings.set(tastingHistoryResponse.total)
                    offset.set(offset.get() + tastingHistoryResponse.tastings.size)
                    // Unlike the first load, this neither saves events nor updates tastingHistory
                    // or palateScore.
                    _tastingsObservable.postValue(tastingHistoryResource.withNewData(tastings + buildTastingListFromHistory(tastingHistoryResponse)))
                }
            }
        }
    }

    private fun resetPaging() {
        offset.set(0)
        totalTastings.set(0)
    }

}
