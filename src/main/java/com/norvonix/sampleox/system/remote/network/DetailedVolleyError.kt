/*
 * Carries the parsed JSON error body, its message text and an optional numeric errorCode alongside
 * the network response.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import org.json.JSONObject

class DetailedVolleyError(
    response: NetworkResponse,
    val errorData: JSONObject,
    val errorMessage: String?,
    val errorCode: Int?,
) : VolleyError(response)
