/*
 * Stores the product and style ids and loads that style's detailed results on the IO dispatcher,
 * publishing Resource2 states through resultsObservable. init only stores the ids and sets
 * `initialized`; nothing is fetched until refresh is called. Each load posts a loading state that
 * keeps the previous data, then either a success with the matching style score or an error that
 * also keeps the previous data. styleTastings is updated before the success is posted, so
 * observers see tastings that match the score.
 */
package com.norvonix.sampleox.ui.palate.results.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.scores.models.ProductScore
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.system.Resource2
import com.quaveria.androidcommon.components.language.multiLet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PalateStyleDetailedResultsViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * Set by init and never reset; the adapter uses it to choose between a loading row and an
     * empty list.
     */
    var initialized = false
        private set


    var productId: String? = null
    var styleId: String? = null


    private val _resultsObservable = MutableLiveData<Resource2<ProductScore>>()
    val resultsObservable: LiveData<Resource2<ProductScore>> get() = _resultsObservable
    /**
     * Last published score, reused in the loading and error states so the screen keeps showing the
     * previous results.
     */
    val palateStyleResults get() = resultsObservable.value?.data
    /**
     * The style's rated tastings, each with its tasting from the response's events.
     */
    var styleTastings: List<Pair<TastingRatingReference, SampleTasting>> = listOf()


    fun init(productId: String, styleId: String) {
        initialized = true
        this.productId = productId
        this.styleId = styleId
    }


    private fun loadPalateStyleDetailedResults(productId: String, styleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread; values posted in quick succession may reach
            // observers only as the last one.
            _resultsObservable.postValue(Resource2.loading(palateStyleResults))
            try {
                val results = SampleOxApp.sampleOxAPI.getProductStyleStats(style = productId)
                // Null when no score's productProperty id equals styleId, and it is then posted as
                // a success with no data.
                val data = results.scores.find { it.productProperty.id == styleId }
                // A style missing from the map gets an empty list instead of null.
                styleTastings = results.styleTastings[styleId] ?: listOf()
                _resultsObservable.postValue(Resource2.success(data))
            } catch (t: Throwable) {
                // An exception without a message gives an empty error string.
                _resultsObservable.postValue(Resource2.error(t.message ?: "", palateStyleResults))
            }
        }
    }



    fun refresh(){
        multiLet(productId, styleId){ productId, styleId ->
            loadPalateStyleDetailedResults(productId, styleId)
        }
    }
}
