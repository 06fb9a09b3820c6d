/*
 * Declares the Retrofit contract for the tasting backend: events, palate statistics, rating
 * submission, kiosk user registration and flavor map lookup. Each Authorization default is built
 * from SessionsService at the moment of the call, so the current token is sent, and a missing
 * token yields just "Bearer ". Results come back in three styles: suspend functions, Call objects
 * the caller must execute or enqueue, and LiveData wrapping ApiResponse. Callers must handle each
 * method in the style it declares.
 */
package com.norvonix.sampleox.api

import androidx.lifecycle.LiveData
import com.norvonix.sampleox.domain.events.remote.TastingEventResponse
import com.norvonix.sampleox.domain.events.remote.TastingEventResultsResponse
import com.norvonix.sampleox.domain.flavormaps.remote.FlavorMapRequest
import com.norvonix.sampleox.domain.flavormaps.remote.FlavorMapsResponse
import com.norvonix.sampleox.domain.scores.models.ProductStyleResults
import com.norvonix.sampleox.domain.scores.models.SeasonStat
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.remote.ComboRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.DescriptionRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.HedonicRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryCount
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryResponse
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.KioskUserRegistrationRequest
import com.norvonix.sampleox.system.remote.deprecated.ApiResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. The Cache-Control parameters default to null, and
 * Retrofit leaves out a header whose value is null, so callers pass a value only when they want to
 * steer caching.
 */
interface SampleOxAPI {
    /**
     * The result is Response<Void>, so a non-2xx status comes back inside the response instead of
     * as an exception, and callers must check isSuccessful. The tenant header falls back to an
     * empty string when no tenant is selected.
     */
    @PUT("users/kiosk")
    suspend fun submitKioskUsers(
        @Body request: KioskUserRegistrationRequest,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("NorvoNix-Tenant") tenant: String = "${SessionsService.getCurrentTenant()?.tenant?.id ?: ""}"
    ): Response<Void>

    /**
     * Only the kiosk endpoints send the NorvoNix-Tenant header; every other call in this
     * interface sends none.
     */
    @GET("events/kiosk")
    fun getKioskEvents(
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("NorvoNix-Tenant") tenant: String = "${SessionsService.getCurrentTenant()?.tenant?.id ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): LiveData<ApiResponse<TastingEventResponse>>

    /**
     * offset and limit page through the events; for example, offset 20 with limit 10 requests the
     * third page of ten.
     */
    @GET("events/public")
    fun getPublicEvents(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<TastingEventResponse?>

    /**
     * The query text is URL-encoded by Retrofit, so callers pass it raw, and paging works as in
     * getPublicEvents.
     */
    @GET("events/search")
    fun queryEvents(
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<TastingEventResponse?>

    /**
     * A null ratingId is dropped from the query string, so the results are requested without a
     * rating filter. The LiveData return type depends on a matching call adapter registered on the
     * Retrofit instance.
     */
    @GET("events/{eventId}/results")
    fun getEventResults(
        @Path("eventId") eventId: String,
        @Query("ratingId") ratingId: String?,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): LiveData<ApiResponse<TastingEventResultsResponse>>

    /**
     * Nothing reaches the network until the returned Call is executed or enqueued, and a Call runs
     * only once, so a retry needs clone().
     */
    @GET("events/{eventId}")
    fun getEvent(
        @Path("eventId") eventId: String,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<TastingEvent?>

    /**
     * allowInactive is sent as the string "true" unless the caller overrides it.
     */
    @GET("events/joincodes/{joinCode}")
    fun getEventByJoinCode(
        @Path("joinCode") joinCode: String,
        @Query("allowInactive") allowInactive: String = "true",
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<TastingEvent?>

    // Palate History
    @GET("palates/stats")
    suspend fun getOverallStats(
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): SeasonStat


    /**
     * A suspend method that returns a model body throws HttpException on a non-2xx status instead
     * of returning null, so callers need try/catch.
     */
    @GET("palates/products/{style}")
    suspend fun getProductStyleStats(
        @Path("style") style: String,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): ProductStyleResults

    /**
     * Only the count comes back, with no history entries, so it is cheaper than paging
     * getTastingHistory to find a total.
     */
    @GET("palates/history/count")
    suspend fun getTastingHistoryCount(
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): TastingHistoryCount


    /**
     * Paged the same way as getPublicEvents; the body type is nullable, so an empty successful
     * body gives null.
     */
    @GET("palates/history")
    fun getTastingHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}",
        @Header("Cache-Control") cacheControl: String? = null
    ): Call<TastingHistoryResponse?>

    // Ratings
    @PUT("combotastings/ratings")
    suspend fun submitComboRatings(
        @Body request: ComboRatingsRequest,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}"
    ): Response<Void>

    /**
     * The rating submissions send only the Authorization header and report failure through the
     * returned Response, not by throwing.
     */
    @PUT("hedonictastings/ratings")
    suspend fun submitHedonicRatings(
        @Body request: HedonicRatingsRequest,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}"
    ): Response<Void>

    /**
     * Same contract as submitHedonicRatings, with a description ratings body.
     */
    @PUT("descriptiontastings/ratings")
    suspend fun submitDescriptionRatings(
        @Body request: DescriptionRatingsRequest,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}"
    ): Response<Void>

    /**
     * Uses POST although nothing is created, so that the lookup criteria travel in the request
     * body instead of the URL.
     */
    @POST("flavormaps/retrieve")
    fun getFlavorMapsById(
        @Body request: FlavorMapRequest,
        @Header("Authorization") token: String = "Bearer ${SessionsService.currentAuthToken?.accessToken ?: ""}"

    ): Call<FlavorMapsResponse>
}
