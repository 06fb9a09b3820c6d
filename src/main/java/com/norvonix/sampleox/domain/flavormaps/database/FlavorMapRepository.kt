/*
 * Serves flavor maps from three layers: an in-memory map keyed by id, the DAO's database tables,
 * and the remote API reached through SampleOxApp.sampleOxAPI. Reads try the cache first, then the
 * database, and getFlavorMapBlocking falls back to the network when the stored version is older
 * than the one asked for. A successful fetch passes through updateDatabase, which clears the cache
 * entries for the fetched ids and writes map, flavor, child, related and training rows in one
 * transaction; the next database read puts the map back into the cache. The blocking methods do
 * their database and network work while holding the calling thread, and getInstance hands out one
 * shared repository.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapInfo
import com.norvonix.sampleox.domain.flavormaps.models.isKnownControlFlavor
import com.norvonix.sampleox.domain.flavormaps.remote.FlavorMapRequest
import com.norvonix.sampleox.domain.flavormaps.remote.FlavorMapsResponse
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Collections

class FlavorMapRepository(private val flavorMapDao: FlavorMapDao){
    @Volatile var fetchRequest: Call<FlavorMapsResponse>? = null
    @Volatile var syncRequest: Call<FlavorMapsResponse>? = null

    /**
     * Each single get or put is atomic. A null value counts as not cached, which is how
     * updateDatabase forces the next read to go back to the database.
     */
    private val cachedFlavorMaps: MutableMap<String, FlavorMap?> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Returns a list of ids that are missing or outdated.
     */
    fun findMissingMaps(ids: Map<String, Int>) : List<String> {
        // This first pass uses only the cache. For example, with ids {"a":3,"b":1}, a cached "a"
        // at version 2 and a cached "b" at version 1, only "a" is kept for checking.
        val mapsToFetch: MutableMap<String, Int> = mutableMapOf()
        for(entry in ids){
            val map = cachedFlavorMaps[entry.key]
            if(map == null || map.version < entry.value){
                mapsToFetch[entry.key] = entry.value
            }
        }

        // When the cache already holds every id at the requested version or newer, the database is
        // never queried.
        if(mapsToFetch.isEmpty()) return emptyList()

        // The whole table is read once and turned into an id-to-version map, instead of running
        // one query per id.
        val localAllMaps = getAllMapsBlocking()
        val localMaps: MutableMap<String, Int> = localAllMaps.associateTo(mutableMapOf()) { it.id to it.version }

        val missingMaps = mutableMapOf<String, Int>()
        for (entry in mapsToFetch){
            // An id with no local row is always reported, whatever version is requested.
            val localVersion = localMaps[entry.key]
            // Continuing the example, a stored row for "a" at version 3 makes 3 < 3 false, so "a"
            // is dropped and the result is empty even though the cached copy was older.
            if(localVersion == null || localVersion < entry.value){
                missingMaps[entry.key] = entry.value
            }
        }

        return missingMaps.keys.toList()
    }

    /**
     * Each list the DAO emits is mapped to models and ends with the NULL_FLAVOR_MAP sentinel, so
     * observers get at least one entry even when no rows are stored.
     */
    fun getAllMaps(): LiveData<List<FlavorMapInfo>>
            = Transformations.map(flavorMapDao.getAll()) { list -> list.map { it.toModel() } + FlavorMap.NULL_FLAVOR_MAP }

    /**
     * Reads on the calling thread and touches neither the cache nor the network; findMissingMaps
     * relies on it.
     */
    fun getAllMapsBlocking() : List<FlavorMapInfo>{
        Timber.d("Querying all flavorMaps stored locally")
        return flavorMapDao.getAllBlocking().map { it.toModel() }
    }

    // Requests from API and updates database. Callers on other threads wait their turn, so the
    // shared field holds this call alone while it runs.
    @Synchronized
    fun fetchFlavorMapsBlocking(flavorMapIds: List<String>): Boolean {
        Timber.d("Fetching flavorMaps from API: ${flavorMapIds.joinToString(", ")}")
        // Cancels the call an earlier fetch left on this shared field before starting a new one.
        fetchRequest?.cancel()
        // The request body wraps the given id list as it is, so an empty list is still sent.
        fetchRequest = SampleOxApp.sampleOxAPI.getFlavorMapsById(FlavorMapRequest(flavorMapIds))

        // Only a timeout or a database write error becomes false; other exceptions thrown by execute reach the caller.
        return fetchRequest?.run {
            try {
                val response = execute()
                if (response.isSuccessful) {
                    // A successful response with no body gives an empty list, so nothing is
                    // written and the method still returns true.
                    val flavormaps = response.body()?.flavorMaps ?: emptyList()
                    // No ids are passed for removal here. An SQLiteException that updateDatabase
                    // rethrows is caught below and turns into false.
                    updateDatabase(emptyList(), flavormaps)
                    Timber.d("Successfully fetched flavorMaps: ${flavormaps.joinToString(", ") { it.id }}")
                    true
                } else {
                    AnalyticsService().log(Log.ERROR, "FlavorMapService","Error fetching flavor maps. ${response.message()}", response)
                    false
                }
            } catch (ex: SocketTimeoutException) {
                AnalyticsService().error("Error fetching flavor maps. Request timed out.", ex)
                false
            } catch (ex: SQLiteException) {
                // updateDatabase has already reported the write error before rethrowing it, so
                // this branch only returns false.
                false
            }
        } ?: false
    }

    /**
     * A cache hit is wrapped in a LiveData set once, so later database changes do not reach that
     * observer; only the database branch keeps emitting.
     */
    fun getFlavorMap(flavorMapId: String) : LiveData<FlavorMap> {
        val map = cachedFlavorMaps[flavorMapId]
        return if(map == null){
            // The id "NULL" and the empty id skip the database and return the sentinel straight
            // away.
            if (flavorMapId == "NULL" || flavorMapId.isEmpty())
                MutableLiveData<FlavorMap>().apply { value = FlavorMap.NULL_FLAVOR_MAP }
            else
                Transformations.map(flavorMapDao.getWithFlavors(flavorMapId)) {
                    // Every database emission refreshes the cache. A map not stored gives the sentinel,
                    // as in getFlavorMapBlocking.
                    it?.toModel()?.also { updateFlavorMapCache(it) } ?: FlavorMap.NULL_FLAVOR_MAP
                }
        } else {
            MutableLiveData<FlavorMap>().apply { value = map }
        }
    }


    /**
     * With the default version 0, any cached map passes the check, because versions are compared
     * with <.
     */
    fun getFlavorMapBlocking(flavorMapId: String, flavorMapVersion: Int = 0) : FlavorMap {
        Timber.d("Requesting flavorMap $flavorMapId:$flavorMapVersion")
        var cachedFlavorMap = cachedFlavorMaps[flavorMapId]

        // Example: cached version 2 and requested version 3 goes to the database. A stored version
        // 3 is loaded with its flavors, while a stored version 2 triggers an API fetch.
        if(cachedFlavorMap == null || cachedFlavorMap.version < flavorMapVersion){
            // if not cached, search DB
            var dbFlavorMap = flavorMapDao.getFlavorMapByIdBlocking(flavorMapId)
            // If nothing exists in DB, populate DB from API
            if(dbFlavorMap != null && dbFlavorMap.version >= flavorMapVersion) {
                Timber.d("Found flavorMap locally. ${dbFlavorMap.id}:${dbFlavorMap.version}")
                // The version check uses the plain map row. The full map with flavors is loaded
                // separately, and only that result goes into the cache.
                cachedFlavorMap =  flavorMapDao.getWithFlavorsBlocking(flavorMapId)?.toModel()
                    ?.also { updateFlavorMapCache(it) }
            } else {
                try {
                    // The Boolean result is ignored. The reload below reads whatever the database
                    // holds now, which can be an older stored version or nothing.
                    fetchFlavorMapsBlocking(listOf(flavorMapId))
                } catch (ex: IOException) {
                    // Only IOExceptions are caught here. A timeout is already handled inside
                    // fetchFlavorMapsBlocking, and other exception types reach the caller.
                    Timber.w(ex, "Error fetching flavorMap $flavorMapId")
                }
                //after updating we need to load again
                cachedFlavorMap =  flavorMapDao.getWithFlavorsBlocking(flavorMapId)?.toModel()
                    ?.also { updateFlavorMapCache(it) }
            }

            // The sentinel is never put in the cache, so the next call for the same id tries the
            // database and the network again.
            if(cachedFlavorMap == null) cachedFlavorMap = FlavorMap.NULL_FLAVOR_MAP
            // An id of "NULL" marks the sentinel, the same value getFlavorMap checks for.
            if(cachedFlavorMap.id == "NULL"){
                AnalyticsService().log(Log.ERROR, "FlavorMapService","getFlavorMapBlocking called with unknown flavorMap id [$flavorMapId]")
            }

            Timber.d("Returning flavorMap ${cachedFlavorMap.id}:${cachedFlavorMap.version}")

            return cachedFlavorMap
        } else {
            Timber.d("Found cached flavorMap. Returning ${cachedFlavorMap.id}:${cachedFlavorMap.version}")
            return cachedFlavorMap
        }
    }

    /**
     * The only place that stores non-null maps in the cache; getFlavorMap and getFlavorMapBlocking
     * call it after each database load.
     */
    private fun updateFlavorMapCache(flavorMap: FlavorMap){
        Timber.d("Updating flavorMap cache. ${flavorMap.id}:${flavorMap.version}")
        cachedFlavorMaps[flavorMap.id] = flavorMap
    }

    // Update the database
    private fun updateDatabase(flavorMapsToRemove: List<String>, flavorMapsToUpdate: List<FlavorMap>) {
        // Empty ids are dropped. Removal ids only clear cache entries, because the transaction
        // below contains no deletes.
        val missingMaps = flavorMapsToRemove.filter { it.isNotEmpty() }
        val updatedMaps = flavorMapsToUpdate.map { it.id }

        // We need to clear the cached maps so that they are refetched.
        for(id in (missingMaps + updatedMaps)) cachedFlavorMaps[id] = null

        val flavorDao = flavorMapDao

        // runBlocking makes the caller wait for the IO-dispatched transaction, so it returns only
        // after the write has finished or its exception has been thrown.
        with(AppDatabase()) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    // All inserts commit together. The rethrown SQLiteException leaves the block,
                    // so the transaction is not committed.
                    runInTransaction {
                        Timber.d("inserting flavormaps: ${flavorMapsToUpdate.joinToString { it.id }}")
                        try {
                            flavorDao.insert(flavorMapsToUpdate.map { it.toDbRecord() })
                            flavorMapsToUpdate.forEach { flavorMap ->
                                val flavors = flavorMap.allFlavors
                                // Flavors that isKnownControlFlavor accepts get no flavor row of
                                // their own, but their child and related records are still
                                // inserted.
                                flavorDao.insertFlavors(flavors.filter { !it.isKnownControlFlavor() }.map { it.toDbRecord() })
                                flavorDao.insertChildRecords(flavors.flatMap { it.toChildrenDbRecords() })
                                flavorDao.insertRelatedRecords(flavors.flatMap { it.toRelatedDbRecords() })
                                // The index stores each training flavor's position in list order,
                                // starting at 0.
                                flavorDao.insertTrainingRecords(flavorMap.trainingFlavors.mapIndexed { index, flavor -> flavor.toTrainingDbRecord(index) })
                            }
                        } catch (ex: SQLiteException) {
                            AnalyticsService().error("Error writing flavorMaps to DB: ${flavorMapsToUpdate.joinToString { it.id }}", ex)
                            throw ex
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes straight through to the DAO's count for this id, with no cache or network step.
     */
    fun getMapCount(flavorMapId: String) : Int {
        return flavorMapDao.count(flavorMapId)
    }

    /**
     * Only the id "beer" returns a fixed list of flavor ids; every other id, including unknown
     * ones, gives an empty list.
     */
    fun getTrainingFlavors(flavorMapId: String): List<String> {
        return if(flavorMapId == "beer")
            listOf(
                "6aeea6b2-9963-4455-9a7f-7574b0fb0999","3bfe73d1-134c-4a13-a460-ceb563be3123","32797bbc-4bd0-4c1e-97a6-094b31ff858f",
                "e543e28b-e66d-461a-a482-8b0bab1582d7","e6fec4e1-1fb2-462b-be08-b4f7c98db238","ead25f40-8f6c-4757-ad1b-4a27c988c02d",
                "603821c9-8456-40f0-a521-c9afd733046c","cce75c21-e1ee-4caa-ba0c-fe626db0da75","6b1e78c5-2740-4b11-b6a0-ffdb2c534057",
                "b75067a8-c50a-42d1-9c1e-4d7e7dda0389","dc6c9928-7481-4b70-8657-5675a8e9078c","6cb7e4d8-3e73-45e4-aea4-8c3e6a32a29c",
                "f9feb4c9-d035-4f89-aca7-bf738e7d9396","b922d3d5-f824-4dda-b43e-2eb07b040dd1","1c86a704-35b3-405e-9796-1f95db192ece",
                "2e2bd576-f1f2-4946-ba41-973487622911","b1d66996-220e-4658-b4ae-d24a48b935cf","aac0771c-9fbb-4a22-8b5b-312b686f7d72",
                "f1e4ad6c-ea28-4661-a036-4156a845f48d","b1db4ca3-9a05-4c78-b43b-9b83fc6dbbb2","0dbca73b-5915-4adf-86e7-89f0011212ad",
                "3cdac443-2a88-4167-9901-6ced4988dc0b","77acbf31-08a2-44e0-8960-beafee2b18c6","ed2ff849-3408-4caa-acc2-5a42c51fbe89",
                "8ecb3fe4-df47-40eb-81ea-8ae5a1645e6d","c18a6433-b201-47de-8da1-c6faa0598894","582244c2-e231-41c3-b90d-a90c7187aecb",
                "f0e18f13-462c-4b43-a50f-82334801259b","794d5cf9-1161-4cf9-b5bb-c5a837fa13f8","3ec9ca5c-76af-41f3-a99a-02b063ca9305",
                "a4e959b4-cd9b-4502-b964-dba596af1097","8ed306c7-f427-4479-bdca-bc7c9fbb07e3","01e62a99-1356-4398-9cc8-b11ce9ef1241",
                "47e16cc6-b505-4d9b-a670-f50293469a2c","51d992b3-265c-48e8-8833-3fad766db66e","2d94b999-eb02-4f54-9786-5fa2d5be74ef",
                "9f45e0d5-18ab-4a3f-9f4b-961f49339f78","35810cae-b488-40bf-9903-275a5c17f871","7a0fd646-883e-41c3-b26f-6bfa77ec3141",
                "f60c9f71-7e5f-41f2-8659-36c8b1affda8","d82128c8-fdc3-4b20-b2f1-962d9dd9fd24","e9e8e5ad-041c-45d6-9c30-50b8f02bf999",
                "92014fcf-9edd-4307-a014-1efcbd755c00","b0af6225-45fb-45a2-a9fb-a4a209208470","1a83687a-c320-4fa2-ab1e-1e942b2e7f4d",
                "9ecbdae1-f0d0-42f8-9b2a-9f8aaf382f90","f1146e6b-2694-496a-ad1d-9947f8aafdb4","39edfa81-1754-4c99-b2e9-c448652f1f8b",
                "5c264534-293a-4fe3-8fd4-2b57bda2c37b","38f3666a-35ef-453a-8999-41983c8db518","89f35ece-7802-475d-938f-bbe04375624c",
                "c0530c89-63e1-45f6-b7a9-c4dee34bad8b","55936496-b3f8-4e11-98a7-41e09044e775")
        else emptyList()
    }

    companion object {
        @Volatile private var instance: FlavorMapRepository? = null
        /**
         * Double-checked locking: the first read takes no lock and the second runs inside it, so
         * only one instance is built. Later calls ignore their dao argument and return that first
         * instance.
         */
        fun getInstance(flavorMapDao: FlavorMapDao) : FlavorMapRepository =
            instance ?: synchronized(this){
                instance ?: FlavorMapRepository(flavorMapDao).also { instance = it }
            }
    }
}
