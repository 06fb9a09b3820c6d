/*
 * Holds the flavor picker's state: the rated-flavor collection, the trimmed query text and the
 * flavors matching it, each kept in LiveData and exposed read-only. init must be called first: it
 * clears the search state and, from the collection's category and map, builds the primary flavors
 * and a flattened list that queries are matched against. updateQueryText stores the trimmed text
 * and then recomputes the matches, while onSelectFlavor replaces the collection with one that has
 * the tapped flavor toggled. The plain getters read the current LiveData values and fall back to
 * empty defaults.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection

class FlavorPickerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set to true by the first init call; nothing in this class clears it again.
     */
    var initialized = false
        private set

    private val _ratedFlavorsObservable: MutableLiveData<RatedFlavorCollection> =
        MutableLiveData()

    private val _filteredFlavorsObservable: MutableLiveData<List<Flavor>> =
        MutableLiveData()

    private val _queryTextObservable: MutableLiveData<String> =
        MutableLiveData()

    var isInSearchMode: Boolean = false
    var flavorCategories: List<Flavor> = emptyList()
    var flattenedFlavorList: List<Flavor> = emptyList()

    /**
     * The flavor lists are rebuilt before the collection is published, so observers already see
     * matching lists; a null argument leaves any lists from an earlier init in place and publishes
     * RatedFlavorCollection.EMPTY.
     */
    fun init(ratedFlavors: RatedFlavorCollection?) {
        initialized = true
        isInSearchMode = false
        _queryTextObservable.value = ""
        _filteredFlavorsObservable.value = emptyList()

        ratedFlavors?.let {
            initFlavorLists(ratedFlavors.category, ratedFlavors.flavorMap)
        }

        _ratedFlavorsObservable.value = ratedFlavors ?: RatedFlavorCollection.EMPTY
    }

    fun onSelectFlavor(flavor: Flavor) {
        ratedFlavors?.let {
            _ratedFlavorsObservable.value =
                when {
                    it.hasRatedFlavor(flavor) -> it.removeRatedFlavor(flavor)
                    else -> it.addRatedFlavor(flavor)
                }
        }
    }

    fun updateQueryText(newText: String) {
        _queryTextObservable.value = newText.trim()
        // queryText reads back the value just stored, so filtering uses the trimmed text, e.g. "
        // Citrus " is matched as "Citrus".
        _filteredFlavorsObservable.value = filterFlavorList(queryText)
    }

    val ratedFlavors: RatedFlavorCollection?
        get() {
            return _ratedFlavorsObservable.value
        }

    val ratedFlavorsObservable: LiveData<RatedFlavorCollection>
        get() {
            return _ratedFlavorsObservable
        }

    val filteredFlavorsObservable: LiveData<List<Flavor>>
        get() {
            return _filteredFlavorsObservable
        }

    val queryTextObservable: LiveData<String>
        get() {
            return _queryTextObservable
        }

    val queryText: String
        get() {
            return _queryTextObservable.value ?: ""
        }

    val filteredFlavorList: List<Flavor>
        get() {
            return _filteredFlavorsObservable.value ?: emptyList()
        }

    val flavorMap: FlavorMap
        get() =
            ratedFlavors?.flavorMap ?: FlavorMap.NULL_FLAVOR_MAP

    private fun initFlavorLists(category: Flavor.Category, flavorMap: FlavorMap?) {
        flavorCategories =
            flavorMap.let {
                // Only PRIMARY-level flavors of the category become categories; a null map or an
                // absent category yields an empty list.
                flavorMap?.get(category)?.filter { it.level == Flavor.Level.PRIMARY }
            } ?: emptyList()

        // Each primary flavor followed by all of its descendants
        flattenedFlavorList = flavorCategories.flatMap {
            // Example: primary A with descendants B and C, then primary D, gives [A, B, C, D].
            mutableListOf(it) + it.allDescendants
        }
    }

    private fun filterFlavorList(query: String): List<Flavor> {
        return when {
            // A blank query gives no matches rather than every flavor; otherwise matching is a
            // case-insensitive substring test, so "ber" matches "Blueberry".
            query.isBlank() -> emptyList()
            else ->
                flattenedFlavorList.filter {
                    it.name.contains(query, true)
                }
        }
    }
}
