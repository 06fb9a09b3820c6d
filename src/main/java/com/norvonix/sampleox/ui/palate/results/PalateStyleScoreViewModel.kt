/*
 * Loads a product's style score results in the background and publishes them as Resource2 states
 * through LiveData. init only stores the product id; no request happens until refresh is called,
 * so callers must call init and then refresh. Each load first posts a loading state that carries
 * the previous data, then posts success or an error that also keeps the previous data.
 */
package com.norvonix.sampleox.ui.palate.results

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.scores.models.ProductStyleResults
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PalateStyleScoreViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Becomes true only through init; the adapter reads it to decide when to show the loading row.
     */
    var initialized = false
        private set
    var productId: String? = null
        private set

    private val eventsService = EventsService(application)
    private val _resultsObservable = MutableLiveData<Resource2<ProductStyleResults>>()

    /**
     * Reads the data from the latest posted state, so loading and error states can carry it
     * forward.
     */
    val palateStyleResults: ProductStyleResults?
        get() = resultsObservable.value?.data

    val resultsObservable: LiveData<Resource2<ProductStyleResults>>
        get() = _resultsObservable

    fun init(productId: String) {
        initialized = true
        this.productId = productId
    }

    private fun loadPalateStyleResults(productId: String) {
        // Work runs on the IO dispatcher, so state changes use postValue, which is allowed off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _resultsObservable.postValue(Resource2.loading(palateStyleResults))
            try {
                // A logged-out user gets an empty success result without a network call.
                if (!SessionsService.isUserLoggedIn()) {
                    _resultsObservable.postValue(
                        Resource2.success(
                            ProductStyleResults(
                                brandPropertyKey = "",
                                scores = listOf(),
                                events = listOf()
                            )
                        )
                    )
                    return@launch
                }
                val results = SampleOxApp.sampleOxAPI.getProductStyleStats(productId)
                // Events from the response are saved before success is posted, so an exception
                // while saving turns the whole load into an error.
                if (results.events.isNotEmpty()) {
                    eventsService.saveEventsBlocking(results.events)
                }
                _resultsObservable.postValue(Resource2.success(data = results))
            } catch (e: Throwable) {
                // A null exception message becomes an empty string.
                _resultsObservable.postValue(
                    Resource2.error(
                        e.message ?: "",
                        palateStyleResults
                    )
                )
            }
        }
    }

    /**
     * Does nothing if init has not yet supplied a product id.
     */
    fun refresh() {
        productId?.let { loadPalateStyleResults(it) }
    }
}
