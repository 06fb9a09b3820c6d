/*
 * Serves as the base for Volley requests that have a JSON body and hand back the raw response text
 * as a String instead of a parsed object. getHeaders sets the shared app, device and user-agent
 * headers, then passes the map to the subclass's updateHeaders to add credentials. Successful
 * bodies are decoded with the charset named in the response headers. Error bodies that hold a JSON
 * object become a DetailedVolleyError, so callers get the server's message and errorCode.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.shared.json.optIntOrNull
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.remote.deprecated.UserAgent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

abstract class BaseJsonRequest(
    method: Int,
    private val deviceId: DeviceId?,
    url: String,
    body: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : JsonRequest<String>(method, url, body, listener, errorListener)
{

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String>
    {
        val result = mutableMapOf<String, String>()

        // No headers are built without a device id, and the AuthFailureError propagates out of
        // getHeaders.
        if (deviceId == null)
            throw AuthFailureError("Invalid DeviceId")

        result["NorvoNix-Application"] = "SampleOx"
        result["NorvoNix-Device"] = deviceId.qualifiedDeviceId
        result["User-Agent"] = UserAgent.userAgentString

        // This runs after the base entries are written, so a subclass can read or replace any of
        // them, and any AuthFailureError it throws also leaves getHeaders.
        updateHeaders(result)

        return result
    }

    /**
     * Subclasses must implement this to add their specific headers
     */
    @Throws(AuthFailureError::class)
    abstract fun updateHeaders(headers: MutableMap<String, String>)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String>?
    {
        // An empty body, such as from a 204 response, counts as a success with an empty string and
        // is not decoded.
        if (response.data.isEmpty())
            return Response.success("", HttpHeaderParser.parseCacheHeaders(response))
        else
        {
            try
            {
                // parseCharset takes the charset parameter of Content-Type and falls back to utf-8
                // when there is none.
                val jsonString = String(
                    response.data,
                    Charset.forName(
                        HttpHeaderParser.parseCharset(
                            response.headers,
                            PROTOCOL_CHARSET
                        )
                    )
                )

                return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response))
            }
            catch (e: UnsupportedEncodingException)
            {
                return Response.error(ParseError(e))
            }
        }
    }

    override fun parseNetworkError(volleyError: VolleyError): VolleyError
    {
        if (volleyError.networkResponse != null)
        {
            val networkResponse = volleyError.networkResponse
            if (networkResponse.data.isNotEmpty())
            {
                try
                {
                    val jsonString = String(
                        networkResponse.data,
                        Charset.forName(
                            HttpHeaderParser.parseCharset(
                                networkResponse.headers,
                                PROTOCOL_CHARSET
                            )
                        )
                    )
                    val errorObject = JSONObject(jsonString)
                    // Uses "message" when present and "error_description" otherwise. optString
                    // gives an empty string for a missing key, so {"error_description":"expired"}
                    // yields "expired" and {} yields "".
                    val message =
                        errorObject.optString(if (errorObject.has("message")) "message" else "error_description")

                    val errorCode: Int? = errorObject.optIntOrNull("errorCode")

                    AnalyticsService().info(errorObject.toString())

                    return DetailedVolleyError(networkResponse, errorObject, message, errorCode)
                }
                catch (uee: UnsupportedEncodingException)
                {
                    // Fall through to return original error
                }
                catch (je: JSONException)
                {
                    // Fall through to return original error
                }
            }
        }

        // Reached when there is no response, the body is empty, or the body does not parse as a
        // JSON object.
        return super.parseNetworkError(volleyError)
    }
}
