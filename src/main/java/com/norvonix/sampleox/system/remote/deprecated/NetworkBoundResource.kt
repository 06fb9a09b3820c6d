package com.norvonix.sampleox.system.remote.deprecated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.norvonix.sampleox.system.AppExecutors
import com.norvonix.sampleox.system.Resource2

/** NetworkBoundResource class to load data from the database and refresh it from the network.
 *
 * Use this class to write the data to the database after loading it from
 * the network.
 *
 * @param ResultType type for the Resource data
 * @param RequestType type for the API response
 * @param appExecutors runs the database calls in different threads
 */
abstract class NetworkBoundResource<ResultType, RequestType>
constructor(
        private val appExecutors: AppExecutors
) {

    private val result = MediatorLiveData<Resource2<ResultType>>()

    init {
        // Emits loading right away so observers have a state before the database delivers
        // anything.
        result.value = Resource2.loading(null as ResultType?)

        @Suppress("LeakingThis")//called from the constructor
        val dbSource = loadFromDb()


        // Only the first database value is used to decide whether to fetch; the source is removed
        // at once, so the decision runs a single time per instance.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)

            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // Re-adding the source delivers its current value again as success and keeps
                // following later database changes.
                result.addSource(dbSource) { newData ->
                    setValue(Resource2.success(newData))
                }
            }
        }
    }

    private fun setValue(newValue: Resource2<ResultType>) {
        // Skips values equal to the current one, so observers are not notified of repeated
        // identical states.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    /** make an API request to the backend
     *
     *  This is called once the database source delivered its first value,
     *  running in main thread, and sets forth the asynchronous actions
     */
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {


        // Re-adding the database source shows the cached data as loading while the request runs.
        var callStarted = false
        result.addSource(dbSource) { newData ->
            setValue(Resource2.loading(newData))
            if (callStarted) return@addSource
            callStarted = true


            //createCall() is implemented by the subclass
            val apiResponse = createCall(newData)

            // using the return value from createCall()
            result.addSource(apiResponse) { response ->
                result.removeSource(apiResponse)
                // Both sources are detached before handling the response, so later database
                // changes cannot start another request.
                result.removeSource(dbSource)


                when (response) {
                    is ApiSuccessResponse -> {
                        // save real data to database
                        appExecutors.diskIO().execute {
                            // Runs on the disk executor; the result is only updated after hopping
                            // back to the main thread.
                            saveCallResult(processResponse(response))
                            appExecutors.mainThread().execute {

                                // we specially request a new live data,
                                // otherwise we will get immediately last cached value,
                                // which may not be updated with latest results received from network.
                                result.addSource(loadFromDb()) { newData ->
                                    setValue(Resource2.success(newData))
                                }
                            }
                        }
                    }
                    is ApiEmptyResponse -> {
                        // nothing to save, the database stays the source of truth
                        appExecutors.mainThread().execute {

                            // reload from the database on the main thread
                            result.addSource(loadFromDb()) { newData ->
                                setValue(Resource2.success(newData))
                            }
                        }

                    }
                    is ApiErrorResponse -> {
                        // On error the cached database data is still delivered, together with the
                        // message.
                        onFetchFailed()
                        result.addSource(dbSource) { newData ->
                            setValue(Resource2.error(response.errorMessage, newData))
                        }
                    }

                }// end when
            }
        }
    }

    // to be accessed by the ViewModel
    fun asLiveData(): LiveData<Resource2<ResultType>> = result

    /**
     * By default the body is saved unchanged; override to unwrap or convert it first.
     */
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    // Called to save the result of the API response into the database.
    protected abstract fun saveCallResult(item: RequestType)

    // Called with the data in the database to decide whether it should be
    // fetched from the network.
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database.
    protected abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    protected abstract fun createCall(dbData: ResultType?): LiveData<ApiResponse<RequestType>>

    // Called when the fetch fails.
    protected open fun onFetchFailed() {}

}
