/*
 * Serves flavor maps held by a repository over the app database, either as observable LiveData or
 * as blocking lookups. The ids empty, "NULL" and "OX_SAMPLE_MAP" are answered from built-in
 * FlavorMap constants without touching the repository. syncFlavorMapsBlocking keeps the highest
 * version for each id and fetches only the maps the repository reports missing. getInstance lazily
 * builds one shared service.
 */
package com.norvonix.sampleox.domain.flavormaps

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapRepository
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapInfo
import com.norvonix.sampleox.system.database.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FlavorMapService private constructor(
    val application: Application
) {
    private val repository: FlavorMapRepository

    init {
        val database = AppDatabase()
        repository = FlavorMapRepository.getInstance(database.flavorMapDao())
    }

    fun getAllMaps(): LiveData<List<FlavorMapInfo>> {
        return repository.getAllMaps()
    }

    /**
     * Compares list of map IDs to cached maps,
     * and queries for any missing maps
     */
    fun syncFlavorMapsBlocking(flavorMaps: List<Pair<String, Int>>): Boolean {
        // Example: [(a,2),(a,5),(b,1)] groups to a->[2,5] and b->[1], then reduces to {a=5, b=1}.
        // The ?: 0 fallback never applies, because every group holds at least one value.
        val grouped = flavorMaps.groupBy({ it.first }, { it.second })
        val mapIds = grouped.entries.map { (key, values) ->
            key to (values.maxOrNull() ?: 0)
        }
        val mapIdsToVers = mapIds.toMap()

        val mapsToFetch: List<String> = mapsToFetch(mapIdsToVers)
        // Returns true without fetching when nothing is missing; otherwise it returns whatever the
        // repository fetch reports.
        return mapsToFetch.isEmpty() || repository.fetchFlavorMapsBlocking(mapsToFetch)
    }

    private fun mapsToFetch(ids: Map<String, Int>): List<String> {
        return repository.findMissingMaps(ids)
    }

    fun getFlavorMap(flavorMapId: String): LiveData<FlavorMap> {
        // Sentinel ids get a new LiveData that already holds a constant map, so it never waits on
        // the repository.
        return if (flavorMapId.isEmpty() || flavorMapId == "NULL") {
            MutableLiveData<FlavorMap>().apply { value = FlavorMap.NULL_FLAVOR_MAP }
        } else if (flavorMapId == "OX_SAMPLE_MAP") {
            MutableLiveData<FlavorMap>().apply { value = FlavorMap.SAMPLE_FLAVOR_MAP }
        } else {
            repository.getFlavorMap(flavorMapId)
        }
    }

    fun getFlavorMapBlocking(flavorMapId: String, flavorMapVersion: Int = 0): FlavorMap {
        return if (flavorMapId.isEmpty() || flavorMapId == "NULL") {
            FlavorMap.NULL_FLAVOR_MAP
        } else if (flavorMapId == "OX_SAMPLE_MAP") {
            FlavorMap.SAMPLE_FLAVOR_MAP
        } else {
            // Blocks the calling thread until the repository read finishes on the IO dispatcher.
            runBlocking {
                withContext(Dispatchers.IO) {
                    repository.getFlavorMapBlocking(flavorMapId, flavorMapVersion)
                }
            }
        }
    }

    fun getTrainingFlavors(flavorMapId: String): List<String> {
        return repository.getTrainingFlavors(flavorMapId)
    }

    fun isValidMapId(flavorMapId: String): Boolean {
        return repository.getMapCount(flavorMapId) > 0
    }

    companion object {
        @Volatile
        var instance: FlavorMapService? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads from each creating a service. The
         * application argument is used only on first creation.
         */
        fun getInstance(application: Application = SampleOxApp.application): FlavorMapService {
            val singleton: FlavorMapService? = instance
            if (singleton == null) {
                synchronized(this) {
                    val sync = instance
                    if (sync == null) {
                        val created = FlavorMapService(
                                application = application
                        )
                        instance = created
                        return created
                    } else {
                        return sync
                    }
                }
            } else {
                return singleton
            }
        }
    }
}
