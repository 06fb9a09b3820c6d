/*
 * Fetches tasting events from the remote API, caches them in the local Room database and returns
 * them wrapped in Resource2, either directly or through LiveData. The paging and search calls run
 * synchronously on the caller's thread, while the single-event and tenant loads run on the IO
 * dispatcher or through NetworkBoundResource. loadEvents, loadEvent, loadTenantEvents and
 * saveEvents all cache through saveEventsBlocking. That method flattens the events into tenant,
 * event, brand, tasting and rating records, syncs flavor maps first, then writes everything in one
 * transaction. queryEvents and loadEventResults return results without caching them.
 */
package com.norvonix.sampleox.domain.events

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.room.withTransaction
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.brands.database.toDbRecord
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.events.database.TastingEventWithTastingsRecord
import com.norvonix.sampleox.domain.events.database.toDbRecord
import com.norvonix.sampleox.domain.events.database.toModel
import com.norvonix.sampleox.domain.events.remote.TastingEventResponse
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.tastings.database.DescribeRatingRecord
import com.norvonix.sampleox.domain.tastings.database.HedonicRatingRecord
import com.norvonix.sampleox.domain.tastings.database.TastingRatingRecord
import com.norvonix.sampleox.domain.tastings.database.TastingRecord
import com.norvonix.sampleox.domain.tastings.database.toDbRecord
import com.norvonix.sampleox.domain.tastings.database.toDbRecords
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.combo.ComboTasting
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.DescriptionTasting
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicTasting
import com.norvonix.sampleox.domain.tenants.database.toDbRecord
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.withNewData
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.system.database.AppDatabaseClient
import com.norvonix.sampleox.system.remote.deprecated.APIHeaders
import com.norvonix.sampleox.system.remote.deprecated.ApiResponse
import com.norvonix.sampleox.system.remote.deprecated.NetworkBoundResource
import com.norvonix.sampleox.system.remote.deprecated.processApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class EventsService(context: Context) : AppDatabaseClient() {

    /**
     * The DAOs are taken once, at construction, from the database inherited from
     * AppDatabaseClient, and are shared by every method below.
     */
    private val eventDao = database.eventDao()
    private val ratingsDao = database.ratingsDao()
    private val tastingDao = database.tastingDao()
    private val brandDao = database.brandDao()
    private val tenantsDao = database.tenantsDao()

    fun loadEvents(
        offset: Int,
        limit: Int = 10
    ): Resource2<TastingEventResponse> {
        // When the device is not logged in, this returns a success with an empty response and
        // makes no network call.
        if (!SessionsService.isDeviceLoggedIn()) {
            return Resource2.success(TastingEventResponse(0, listOf()))
        }
        return try {
            // execute() runs the call synchronously, so this method blocks its caller until the
            // response or an exception arrives.
            val response = SampleOxApp.sampleOxAPI.getPublicEvents(
                offset,
                limit
            ).execute()

            if (response.isSuccessful) {
                // The page is cached before success is returned, but the Boolean from
                // saveEventsBlocking is not checked, so the result reflects only the network call.
                // A null body makes the !! throw, which the catch below turns into an error.
                saveEventsBlocking(response.body()!!.events)
                Resource2.success(response.body())
            } else {
                AnalyticsService().log(Log.ERROR, "DashboardEvents", response.message(), response)
                Resource2.error("Error fetching dashboard events", null)
            }
        } catch (e: Exception) {
            AnalyticsService().error("Error fetching dashboard events", e)
            Resource2.error("Error fetching dashboard events", null)
        }
    }

    /**
     * Emits loading first, then exactly one terminal state: success with the fetched event, or an
     * error.
     */
    fun loadEvent(eventId: String): LiveData<Resource2<TastingEvent>> = liveData(Dispatchers.IO) {
        emit(Resource2.loading(null))
        try {
            val response = SampleOxApp.sampleOxAPI.getEvent(eventId).execute()
            // Any non-successful status is reported as "Event not found", whatever the actual
            // status code.
            if (!response.isSuccessful) {
                AnalyticsService().log(Log.ERROR, "LoadEvent", "loadEvent() fetch failed for eventId: $eventId", response)
                emit(Resource2.error("Event not found", null))
                return@liveData
            }

            val event = response.body()
            // A successful response with no body gets the generic error rather than "Event not
            // found".
            if (event == null) {
                emit(Resource2.error("Error fetching event.", null))
                return@liveData
            }

            // The event is cached before success is emitted, so observers that read the database
            // afterwards find it there.
            saveEventsBlocking(listOf(event))
            emit(Resource2.success(event))
        } catch (error: Exception) {
            AnalyticsService().error("loadEvent() fetch failed for eventId: $eventId", error)
            emit(Resource2.error("Error fetching event.", null))
        }
    }


    /**
     * Serves the tenant's events from the database and fetches from the network only when
     * shouldFetch allows it. Each result is then mapped from database records to models.
     */
    fun loadTenantEvents(tenantId: String, forceFetch: Boolean = false): LiveData<Resource2<List<TastingEvent>>> {
        return object :
            NetworkBoundResource<List<TastingEventWithTastingsRecord>, TastingEventResponse>(SampleOxApp.appExecutors) {
            override fun saveCallResult(item: TastingEventResponse) {
                saveEventsBlocking(item.events)
            }

            override fun shouldFetch(data: List<TastingEventWithTastingsRecord>?): Boolean {
                // With three cached events and forceFetch false, no fetch happens. With forceFetch
                // true, or with an empty or null cache, the kiosk events are fetched and saved.
                return data == null || data.isEmpty() || forceFetch
            }

            override fun loadFromDb(): LiveData<List<TastingEventWithTastingsRecord>> {
                return eventDao.getKioskEvents(tenantId)
            }

            override fun createCall(dbData: List<TastingEventWithTastingsRecord>?): LiveData<ApiResponse<TastingEventResponse>> {
                // tenantId is not sent with this call. Only the cache header varies, and it is
                // chosen by forceFetch.
                return SampleOxApp.sampleOxAPI.getKioskEvents(cacheControl = APIHeaders.cacheHeader(forceFetch))
            }

            override fun onFetchFailed() {
                AnalyticsService().log(Log.ERROR, "TenantEvents", "loadEvents() fetch failed for tenant: $tenantId")
            }
        }.asLiveData().map { resource ->
            val data = resource.data?.map { it.toModel(it.tenant) }
            // Keeps the resource's status and swaps its record list for models, each built with
            // the tenant from its own record.
            resource.withNewData(data)
        }
    }

    /**
     * Emits success once saveEventsBlocking returns, even when that call returns false.
     */
    fun saveEvents(events: List<TastingEvent>): LiveData<Resource2<Any?>> = liveData(Dispatchers.IO) {
        emit(Resource2.loading(null))
        saveEventsBlocking(events)
        emit(Resource2.success(null))
    }

    /**
     * Writes a page of events with their tenants, brands, tastings and ratings. Returns false,
     * before writing anything, when the flavor maps used by the tastings cannot be synced, and
     * false, with nothing written, when a write fails.
     */
    fun saveEventsBlocking(events: List<TastingEvent>): Boolean {
        // Tenants and events are de-duplicated by id, keeping the first occurrence of each.
        // Tastings are not de-duplicated.
        val tenants = events.map { it.tenant }.distinctBy { it.id }
        val allEvents = events.distinctBy { it.id }
        val allTastings: MutableList<TastingRecord> = mutableListOf()
        val allBrands: MutableList<Brand> = mutableListOf()
        val allRatings: MutableList<TastingRatingRecord> = mutableListOf()
        val allHedonicRatings: MutableMap<String, MutableList<HedonicRatingRecord>> = mutableMapOf()
        val allDescribeRatings: MutableMap<String, MutableList<DescribeRatingRecord>> = mutableMapOf()

        allEvents.forEach { event ->
            event.tastings.forEach { tasting ->
                allTastings.add(tasting.toDbRecord(event.id))
                // Brands are collected with repeats here and de-duplicated by id only at insert
                // time.
                allBrands.add(tasting.sample.brand)
                tasting.ratings.let { ratings ->
                    allRatings.addAll(ratings.map { it.toDbRecord(false) })
                    // Every tasting gets an entry in both rating maps, even when its type fills
                    // only one of them.
                    if (allHedonicRatings[tasting.id] == null) {
                        allHedonicRatings[tasting.id] = mutableListOf()
                    }
                    if (allDescribeRatings[tasting.id] == null) {
                        allDescribeRatings[tasting.id] = mutableListOf()
                    }
                    // The tasting subtype decides where its ratings go. A hedonic tasting gives
                    // one hedonic record per rating. A description tasting can give several
                    // describe records per rating. A combo tasting gives both. If a rating does
                    // not match its tasting's type, the cast throws before anything is written,
                    // and that exception is not caught here.
                    when (tasting) {
                        is HedonicTasting -> {
                            allHedonicRatings[tasting.id]?.addAll(ratings.map { it as HedonicRating }.map { it.toDbRecord(false) })
                        }
                        is DescriptionTasting -> {
                            ratings.forEach { rating ->
                                val describeRating = rating as DescribeRating
                                allDescribeRatings[tasting.id]?.addAll(describeRating.toDbRecords(false))
                            }
                        }
                        is ComboTasting -> {
                            ratings.forEach { rating ->
                                val describeRating = rating as ComboRating
                                allDescribeRatings[tasting.id]?.addAll(describeRating.describeRating.toDbRecords(false))
                                allHedonicRatings[tasting.id]?.add(describeRating.hedonicRating.toDbRecord(false))
                            }
                        }
                    }
                }
            }
        }

        // Attempt to fetch the flavor maps used by the tastings. If it fails, abort
        val flavorMaps = allTastings.map { Pair(it.flavorMapId ?: "", it.flavorMapVersion ?: 0) }
            .filter { it.first.isNotEmpty() }
        // Tastings with no flavor map id are dropped, and a missing version becomes 0. A tasting
        // with id "m1" and a null version yields ("m1", 0). Duplicate pairs are passed on as they
        // are.
        val flavorMapsSyncSuccess = FlavorMapService.getInstance().syncFlavorMapsBlocking(flavorMaps)
        if (!flavorMapsSyncSuccess) {
            return false
        }

        AppDatabase()
        // A failed write throws out of the transaction, so it is rolled back as a whole.
        return try {
            // runBlocking holds the calling thread until the whole transaction has finished.
            runBlocking {
                database.withTransaction {
                    Timber.d("Inserting events in DB: ${events.joinToString { it.name }}")
                    runBlocking {
                        // Inserts run in parent-to-child order: tenants, events, brands, tastings,
                        // then the three rating tables.
                        tenantsDao.insertTenants(tenants.map { it.toDbRecord() })
                    }
                    eventDao.insertAll(allEvents.map { it.toDbRecord() })
                    brandDao.insertBrands(allBrands.distinctBy { it.id }.map { it.toDbRecord() })
                    tastingDao.insertTastings(allTastings)
                    // Existing ratings with the same ids are deleted before re-insert only when a
                    // current user with an id exists. Otherwise the ratings are inserted directly.
                    if (SessionsService.getCurrentUser()?.id != null) {
                        ratingsDao.deleteRatings(allRatings.map { it.ratingId })
                    }
                    ratingsDao.insertRatings(allRatings)
                    ratingsDao.insertDescribeRatings(allDescribeRatings.values.flatten())
                    ratingsDao.insertHedonicRatings(allHedonicRatings.values.flatten())
                }
            }
            true
        } catch (e: SQLiteException) {
            AnalyticsService().error("Error saving events", e)
            false
        }
    }

    /**
     * Passes the call straight to processApiResponse, which supplies the LiveData. ratingId may be
     * null and is forwarded as is.
     */
    fun loadEventResults(eventId: String, ratingId: String?): LiveData<Resource2<TastingEventResultsResponse>> =
        SampleOxApp.sampleOxAPI.getEventResults(eventId, ratingId).processApiResponse()


    /**
     * Works like loadEvents, but without the login check and without caching the results.
     */
    fun queryEvents(query: String, offset: Int, limit: Int = 10): Resource2<TastingEventResponse> {
        return try {
            val response = SampleOxApp.sampleOxAPI.queryEvents(query, offset, limit).execute()
            if (response.isSuccessful) {
                Resource2.success(response.body())
            } else {
                AnalyticsService().log(Log.ERROR, "EventSearch", response.message(), response)
                Resource2.error("Error searching events", null)
            }
        } catch (e: Exception) {
            AnalyticsService().error("Error searching events", e)
            Resource2.error("Error searching events", null)
        }
    }
}
