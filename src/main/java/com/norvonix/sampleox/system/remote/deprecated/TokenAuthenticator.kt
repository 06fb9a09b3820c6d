/*
 * When OkHttp reports an authentication failure, this authenticator checks that the failed request
 * carried a Bearer token and reads a retry counter from a custom header. It then blocks the OkHttp
 * thread while a token refresh LiveData is observed on the main thread. On success it rebuilds the
 * request with the new access token and the counter raised by one. Otherwise it returns null, so
 * OkHttp stops retrying.
 */
package com.norvonix.sampleox.system.remote.deprecated

import androidx.lifecycle.Observer

import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import com.norvonix.sampleox.system.remote.Resource

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

/**
 * An [Authenticator] that tries to recover from an unauthorized server error by refreshing the auth
 * token.
 */
class TokenAuthenticator() : Authenticator {

  override fun authenticate(
    route: Route?,
    response: Response
  ): Request? {
    Timber.d("Detected authentication error ${response.code()} on ${response.request().url()}")
    val hasBearerAuthorizationToken = hasBearerAuthorizationToken(response)
    if (!hasBearerAuthorizationToken) {
      Timber.d("No bearer authentication to refresh.")
      return null
    }

    Timber.d("Bearer authentication present!")
    // A missing counter header counts as 0, so the first retry is tagged 1; a request already
    // tagged 2 becomes 3 and is refused, allowing at most two retries.
    val retryCount = retryCount(response)
    return reAuthenticateRequestUsingRefreshToken(response.request(), retryCount + 1)
  }

  private fun retryCount(response: Response?): Int {
    return response?.request()?.header("xSampleOxRetryCount")?.toInt() ?: 0
  }

  /**
   * The prefix check is case-sensitive, so a lowercase "bearer" header is treated as having no
   * token.
   */
  private fun hasBearerAuthorizationToken(response: Response?): Boolean {
    if (response == null) return false
    val authHeader = response.request().header("Authorization")
    return authHeader?.startsWith("Bearer") ?: false
  }

  /**
   * Synchronized on this instance, so concurrent failures refresh the token one at a time rather
   * than in parallel.
   */
  @Synchronized
  private fun reAuthenticateRequestUsingRefreshToken(
    staleRequest: Request?,
    retryCount: Int
  ): Request? {

    if (retryCount > 2) {
      Timber.w("Retry count exceeded! Giving up.")
      return null
    }

    Timber.d("Attempting to fetch a new token (will block)...")
    val newUser = runBlocking {
      // observeForever has to be called on the main thread, so the refresh is observed there while
      // runBlocking holds the calling thread.
      withContext(Dispatchers.Main) {
        suspendCoroutine<UserWithMemberships?> { cont ->

          // One refresh: the observer is removed from the same LiveData it observes
          val refreshLiveData = SessionsService().refreshToken()
          refreshLiveData.observeForever(
            object : Observer<Resource<UserWithMemberships>> {
                override fun onChanged(value: Resource<UserWithMemberships>) {

                  when {

                    // Both final branches resume exactly once and then detach the observer, so
                    // later emissions cannot resume the continuation again.
                    value.status === Resource.Status.SUCCESS -> {

                      Timber.d("Token refreshed successfully: ${value.data?.id}")

                      cont.resume(value.data)

                      refreshLiveData.removeObserver(this)
                    }

                    value.isInProgress -> {
                      // still loading, wait for the next update
                    }

                    else -> {

                      Timber.e("Failed to refresh token: ${value.status.name}:${value.error}")
                      cont.resume(null)

                      refreshLiveData.removeObserver(this)
                    }
                  }
                }
              }
          )
        }
      }
    }

    // The new token is read from SessionsService.currentAuthToken, not from newUser, which only
    // signals success.
    if (newUser != null) {
      // retry the stale request with the refreshed token
      return rewriteRequest(
        staleRequest,
        retryCount,
        SessionsService.currentAuthToken?.accessToken ?: ""
      )
    }

    Timber.w("Failed to retrieve new token, unable to re-authenticate!")
    return null
  }



  /**
   * header() replaces any existing value, so the stale token and old counter are overwritten
   * rather than duplicated.
   */
  private fun rewriteRequest(staleRequest: Request?, retryCount: Int, authToken: String): Request? {
    return staleRequest?.newBuilder()
      ?.header("Authorization", "Bearer $authToken")
      ?.header("xSampleOxRetryCount", retryCount.toString())
      ?.build()
  }

}
