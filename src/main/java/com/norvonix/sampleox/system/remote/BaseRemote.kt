/*
 * Builds Volley requests for two backends, encodes request bodies as JSON and decodes replies into
 * a reified type. Subclasses pick a Target, start URLs from getBaseUrlBuilder, build a request
 * with one of the create helpers, then call execute or executeRequest to queue it and get a
 * ServiceToken that cancels it. Authenticated requests read the device id, auth token and current
 * tenant when they are built. On a 401 or one specific IOException, processErrorAndRetry refreshes
 * the token and rebuilds the request once. If the refresh fails, it logs out and broadcasts
 * BROADCAST_NOT_AUTHORIZED.
 */
package com.norvonix.sampleox.system.remote

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.device.DeviceService
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.remote.network.AnonymousJsonRequest
import com.norvonix.sampleox.system.remote.network.AuthenticatedJsonRequest
import com.norvonix.sampleox.system.remote.network.AuthenticatedMultipartJsonRequest
import com.norvonix.sampleox.system.remote.network.MultipartJsonRequest
import com.norvonix.sampleox.system.remote.network.RemoteRequestQueue
import java.io.IOException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The context serves string resources, the device id, the request queue and local broadcasts;
 * target fixes which backend every URL from this instance points at.
 */
abstract class BaseRemote(val context: Context, private val target: Target) {

	/**
	 * Scheme and host come from string resources for the chosen target, followed by the path
	 * segment "api". encodedAuthority takes the host text as is, so a value like host:8080 keeps
	 * its port unescaped. Each call returns a new builder, so callers can append paths freely.
	 */
	protected fun getBaseUrlBuilder(): Uri.Builder {
		return when(target) {
			Target.AUTH -> {
				Uri.Builder()
					.scheme(context.getString(R.string.url_auth_api_scheme))
					.encodedAuthority(context.getString(R.string.url_auth_api_hostname))
					.appendPath("api")
			}
			Target.API -> {
				Uri.Builder()
					.scheme(context.getString(R.string.url_api_scheme))
					.encodedAuthority(context.getString(R.string.url_api_hostname))
					.appendPath("api")
			}
		}

	}

	/**
	 * A GET has no body: B is Unit? and the value is null, so the body string handed to the
	 * request is the JSON text null.
	 */
	protected inline fun <reified T> createAuthenticatedGetRequest(
		url: Uri,
		listener: ServiceResult<T>
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest<Unit?, T>(
			Request.Method.GET,
			urlString,
			null,
			listener
		)
	}

	/**
	 * Same as the GET above, but customHeaders are merged over the request's own headers; null
	 * adds nothing.
	 */
	protected inline fun <reified T> createAuthenticatedGetRequest(
		url: Uri,
		listener: ServiceResult<T>,
		customHeaders: Map<String, String>?
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest<Unit?, T>(
			Request.Method.GET,
			urlString,
			null,
			listener,
			customHeaders
		)
	}

	/**
	 * B and T are reified, so the body serializer and the response decoder are resolved at each
	 * call site; a T of Unit skips decoding the reply.
	 */
	protected inline fun <reified B, reified T> createAuthenticatedPostRequest(
		url: Uri,
		body: B,
		listener: ServiceResult<T>
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest(
			Request.Method.POST,
			urlString,
			body,
			listener
		)
	}

	protected inline fun <reified B, reified T> createAuthenticatedPostRequest(
		url: Uri,
		body: B,
		listener: ServiceResult<T>,
		customHeaders: Map<String, String>?
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest(
			Request.Method.POST,
			urlString,
			body,
			listener,
			customHeaders
		)
	}

	protected inline fun <reified B, reified T> createAuthenticatedPutRequest(
		url: Uri,
		body: B,
		listener: ServiceResult<T>
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest(
			Request.Method.PUT,
			urlString,
			body,
			listener
		)
	}

	/**
	 * The DELETE body is serialized exactly like a POST or PUT body.
	 */
	protected inline fun <reified B, reified T> createAuthenticatedDeleteRequest(
		url: Uri,
		body: B,
		listener: ServiceResult<T>
	): AuthenticatedJsonRequest {
		val urlString = url.toString()
		return createAuthenticatedJsonRequest(
			Request.Method.DELETE,
			urlString,
			body,
			listener
		)
	}

	/**
	 * Anonymous requests carry no token or tenant and are never retried: any error goes straight
	 * to listener.onError.
	 */
	protected inline fun <reified B, reified T> createAnonymousPostRequest(
		url: Uri,
		body: B,
		listener: ServiceResult<T>
	): AnonymousJsonRequest {
		return createAnonymousJsonRequest(
			Request.Method.POST,
            url.toString(),
			body,
			listener
		)
	}

	internal inline fun <reified T> createAuthenticatedMultipartPostRequestPlaceholder() = Unit

	/**
	 * The file goes as a single part named "file", and no JSON body is serialized; see
	 * createAuthenticatedMultipartRequest for the retry flow.
	 */
	protected inline fun <reified T> createAuthenticatedMultipartPostRequest(
        url: Uri,
        fileName: String,
        fileData: ByteArray,
        fileMimeType: String,
		listener: ServiceResult<T>
	): AuthenticatedMultipartJsonRequest {
        val urlString = url.toString()
		return createAuthenticatedMultipartRequest(
			Request.Method.POST,
			urlString,
			fileName,
			fileData,
			fileMimeType,
			listener
		)
	}

    protected inline fun <reified T> createAuthenticatedMultipartPutRequest(
        url: Uri,
        fileName: String,
        fileData: ByteArray,
        fileMimeType: String,
		listener: ServiceResult<T>
	): AuthenticatedMultipartJsonRequest {
        val urlString = url.toString()
		return createAuthenticatedMultipartRequest(
			Request.Method.PUT,
			urlString,
			fileName,
			fileData,
			fileMimeType,
			listener
		)
	}

	/**
	 * The token only cancels this request object. A retry built later by the error path is a
	 * separate request whose token is discarded, so cancelling here does not stop it.
	 */
	fun <T> executeRequest(request: Request<T>): ServiceToken {
		requestQueue.add(request)
		return ServiceToken { request.cancel() }
	}

	/**
	 * Extension form of executeRequest with the same queueing and cancel behaviour.
	 */
	protected fun <T> Request<T>.execute(): ServiceToken {
		requestQueue.add(this)
		return ServiceToken { this.cancel() }
	}

	    /**
	     * The first attempt uses the error listener built below. A retry, if any, is a fresh
	     * request from the same createRequest lambda.
	     */
	    protected inline fun<reified B, reified T> createAuthenticatedJsonRequest(
			method: Int,
			url: String,
			body: B,
			listener: ServiceResult<T>,
			customHeaders: Map<String, String>? = null
		): AuthenticatedJsonRequest {
			// Credentials are read each time the lambda runs, not once. A retry built after a
			// successful refresh therefore sends the new token, and the body is encoded again from
			// the same value.
			val createRequest = { errorListener: Response.ErrorListener ->
				val deviceId = DeviceService.getDeviceId(context)
				val authToken = SessionsService.currentAuthToken
				val tenantId = SessionsService.getCurrentTenant()?.tenant?.id
				val tenantName = SessionsService.getCurrentTenant()?.tenant?.name
				val requestBody = jsonSerializer.encodeToString(body)
				val responseListener = Response.Listener<String> { response ->
					listener.onOk(if (T::class == Unit::class) Unit as T else jsonSerializer.decodeFromString<T>(response))
				}
				object : AuthenticatedJsonRequest(
					method,
					deviceId,
					authToken,
					tenantId,
					tenantName,
					url,
					requestBody,
					responseListener,
					errorListener
				) {
					// Adds the caller's extra headers on top of the default ones
					override fun getHeaders(): MutableMap<String, String> {
						// The defaults are copied into a new map first, so a custom header with
						// the same key replaces the default value; for example, a custom Accept
						// wins.
						val headers = HashMap(super.getHeaders())
						customHeaders?.let { headers.putAll(it) }
						return headers
					}
				}
			}
			// The first request gets this listener. Its one retry is built with a
			// ServiceErrorListener, so a retried request that fails goes straight to the listener.
			return createRequest.invoke(object : Response.ErrorListener {
				override fun onErrorResponse(error: VolleyError) {
					processErrorAndRetry(
						error,
						{ executeRequest(createRequest(ServiceErrorListener(listener))) },
						{ listener.onError(error) }
					)
				}
			})
		}

		protected inline fun<reified B, reified T> createAnonymousJsonRequest(
			method: Int,
			url: String,
			body: B,
			listener: ServiceResult<T>
		): AnonymousJsonRequest {
			// The device id is read once, when the request is built; with no retry path, it is
			// never read again.
			val deviceId = DeviceService.getDeviceId(context)
			val requestBody = jsonSerializer.encodeToString(body)
			// When T is Unit the reply text is ignored, so an empty body cannot fail decoding; any
			// other T is decoded with unknown keys skipped.
			val successListener = Response.Listener<String> { response ->
				listener.onOk(if (T::class == Unit::class) Unit as T else jsonSerializer.decodeFromString<T>(response))
			}
			val errorListener = Response.ErrorListener { error ->
				listener.onError(error)
			}
			return AnonymousJsonRequest(
				method,
				deviceId,
				url,
				requestBody,
				successListener,
				errorListener
			)
		}

        /**
         * Follows the same two-step flow as createAuthenticatedJsonRequest; the captured file
         * bytes are reused by the rebuilt request.
         */
        protected inline fun <reified T> createAuthenticatedMultipartRequest(
           method: Int,
           url: String,
           fileName: String,
           fileData: ByteArray,
           fileMimeType: String,
		   listener: ServiceResult<T>
       ): AuthenticatedMultipartJsonRequest {
           val createRequest = { errorListener: Response.ErrorListener ->
               val deviceId = DeviceService.getDeviceId(context)
               val authToken = SessionsService.currentAuthToken
               val tenantId = SessionsService.getCurrentTenant()?.tenant?.id
               val tenantName = SessionsService.getCurrentTenant()?.tenant?.name
               val responseListener = Response.Listener<String> { response ->
                   listener.onOk(if (T::class == Unit::class) Unit as T else jsonSerializer.decodeFromString<T>(response))
               }
               object : AuthenticatedMultipartJsonRequest(
                   method,
                   deviceId,
                   authToken,
                   tenantId,
                   tenantName,
                   url,
                   responseListener,
                   errorListener
               ) {
                   /**
                    * This returns the captured values, so a request rebuilt for a retry sends the
                    * same file again.
                    */
                   override fun getByteData(): MutableMap<String, MultipartJsonRequest.DataPart> =
                       mutableMapOf("file" to MultipartJsonRequest.DataPart(fileName, fileData, fileMimeType))
               }
           }
		   return createRequest.invoke(object : Response.ErrorListener {
			   override fun onErrorResponse(error: VolleyError) {
				   processErrorAndRetry(
					   error,
					   { executeRequest(createRequest(ServiceErrorListener(listener))) },
					   { listener.onError(error) }
				   )
			   }
		   })
	}

	/**
	 * Only authorization errors trigger a refresh; any other error calls doError at once. The
	 * refresh result arrives through a LiveData observer, so doRetry or doError runs later, not
	 * before this method returns.
	 */
	fun processErrorAndRetry(
        error: VolleyError,
        doRetry: () -> Unit,
        doError: () -> Unit
    ) {
        // Check if the error was for unauthorized access
        if (isNotAuthorizedError(error)) {
            // Try a token refresh, and then retry the failed request
            SessionsService().refreshToken().observeForever{ result ->
                when (result.status) {
                    // The retry is built only after the refresh succeeds, so it reads the
                    // refreshed token.
                    Resource.Status.SUCCESS -> {
                        doRetry()
                    }
                    // Statuses other than SUCCESS and ERROR are ignored, so the observer keeps
                    // waiting for one of these two.
                    Resource.Status.ERROR -> {
                        // The session is cleared before the broadcast and before the caller hears
                        // the error, so receivers already see the logged-out state.
                        SessionsService().forceLogout()
                        // MainActivity shows the auth-failure dialog on this broadcast
                        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(BROADCAST_NOT_AUTHORIZED))
                        doError()
                    }
                    else -> {}
                }
            }
        } else {
            // Return the error
            doError()
        }
    }

	/**
	 * An error counts as unauthorized on an HTTP 401, or when there is no matching response code
	 * but the cause is an IOException with exactly this message. Other codes such as 403, or a
	 * differently worded message, are passed through as plain errors.
	 */
	private fun isNotAuthorizedError(error: VolleyError): Boolean {
        val networkResponse = error.networkResponse
        return (networkResponse != null && networkResponse.statusCode == 401) ||
                ((error.cause is IOException) && (error.cause as IOException).message == "No authentication challenges found")
    }

    /**
     * RemoteRequestQueue.getRequestQueue is called on each access rather than the queue being
     * stored in this object.
     */
    private val requestQueue: RequestQueue
        get() = RemoteRequestQueue.getRequestQueue(context)

	/**
	 * Response fields the model lacks are skipped instead of failing decoding; a missing required
	 * field still throws.
	 */
	val jsonSerializer = Json {
		ignoreUnknownKeys = true
	}

	companion object {
        /**
         * 30000 ms is 30 seconds.
         */
        const val LONG_TIMEOUT_MS = 30000
		/**
		 * Action of the local broadcast sent when a token refresh fails; receivers must register
		 * for this exact string.
		 */
		const val BROADCAST_NOT_AUTHORIZED = "volley-not-authorized"
    }
}
