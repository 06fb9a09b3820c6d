/*
 * Converts Retrofit outcomes into three sealed cases: success with body and link header, empty, or
 * error text. processApiResponse maps a LiveData of these into Resource2, emitting loading and
 * then one success or error.
 */
package com.norvonix.sampleox.system.remote.deprecated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.system.Error
import com.norvonix.sampleox.system.Resource2

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

@Suppress("DEPRECATION")
/**
 * Common class used by API responses.
 * @param T the type of the response object
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A successful call with no body or status 204 becomes empty, so the success
                // branch only ever gets a non-null body.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse<T>()
                } else {
                    val linkHeader = response.headers()["link"]
                    ApiSuccessResponse(body, linkHeader)
                }
            } else {
                // string() reads and consumes the error body; an empty result falls back to the
                // HTTP status message.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMessage = errorMsg ?: "unknown error")
            }
        }
    }
}

fun <T> LiveData<ApiResponse<T>>.processApiResponse(): LiveData<Resource2<T>> {
    val result = MediatorLiveData<Resource2<T>>()
    // MediatorLiveData must be changed on the main thread, so setup is posted there and result can
    // be returned before loading is set.
    SampleOxApp.appExecutors.mainThread().execute {
        result.value = Resource2.loading(null)
        // The source is removed on its first emission, so only one response is ever mapped.
        result.addSource(this) { response ->
            result.removeSource(this)
            when (response) {
                is ApiSuccessResponse -> {
                    result.value = Resource2.success(response.body)
                }
                is ApiEmptyResponse -> {
                    result.value = Resource2.success(null)
                }
                is ApiErrorResponse -> {
                    try {
                        // The error text is tried as JSON: {"errorCode":42,"message":"x"} gives
                        // Error(42, "x"), missing keys give 0 and empty text, and non-JSON text
                        // throws into the plain error below.
                        val jsonError = JSONObject(response.errorMessage)
                        val errorCode = jsonError.optInt("errorCode")
                        val message = jsonError.optString("message")
                        val error = Error(errorCode, message)
                        result.value = Resource2.error(response.errorMessage, result.value?.data, errorData = error)
                    } catch (e: JSONException) {
                        result.value = Resource2.error(response.errorMessage, result.value?.data)
                    }
                }
            }
        }
    }
    return result
}
