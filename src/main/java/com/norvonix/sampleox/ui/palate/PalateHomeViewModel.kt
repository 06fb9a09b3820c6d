/*
 * Loads the stats for the Palate home screen on the IO dispatcher and publishes them as a
 * `Resource2` through LiveData, which the adapter observes. Each load first posts a loading state
 * that carries the current data, then posts either a success or an error. `init()` must set
 * `initialized` before loading, because the adapter reads that flag to decide whether to show only
 * the loading row.
 */
package com.norvonix.sampleox.ui.palate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.scores.models.SeasonStat
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PalateHomeViewModel(val context: Application) : AndroidViewModel(context) {

    private val _palateHomeDataObservable = MutableLiveData<Resource2<SeasonStat>>()

    val seasonStatDataObservable: LiveData<Resource2<SeasonStat>>
        get() = _palateHomeDataObservable

    val palateHomeData: SeasonStat?
        get() = _palateHomeDataObservable.value?.data

    /**
     * Set once by `init()` and never reset; `refresh()` leaves it unchanged.
     */
    var initialized = false

    /**
     * Loads Palate home data
     * */
    fun init() {
        initialized = true
        loadOverallPalateStats()
    }

    /**
     * Fetches overall palate stats from API as represented in the global palate home screen. Shows and publishes loading and error states
     * */
    private fun loadOverallPalateStats() {
        // `postValue` is used because the coroutine runs off the main thread. Observers get the
        // value later on the main thread, and two posts in quick succession may arrive as only the
        // last one.
        viewModelScope.launch(Dispatchers.IO) {
            _palateHomeDataObservable.postValue(Resource2.loading(palateHomeData))
            try {
                // A logged-out user gets an all-zero stat with an empty product list, and no API
                // request is made.
                if (!SessionsService.isUserLoggedIn()) {
                    _palateHomeDataObservable.postValue(
                        Resource2.success(
                            SeasonStat(
                                0,
                                0,
                                0,
                                0,
                                0,
                                listOf()
                            )
                        )
                    )
                } else {
                    _palateHomeDataObservable.postValue(Resource2.success(SampleOxApp.sampleOxAPI.getOverallStats()))
                }
            } catch (e: Throwable) {
                // The error keeps the last loaded data so the screen can still show it, and a null
                // exception message becomes an empty string.
                _palateHomeDataObservable.postValue(Resource2.error(e.message ?: "", palateHomeData))
            }
        }
    }

    /**
     * Refreshes palate home data
     * */
    fun refresh() {
        loadOverallPalateStats()
    }
}
