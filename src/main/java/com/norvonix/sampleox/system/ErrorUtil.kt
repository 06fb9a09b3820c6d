/*
 * Turns a JSON error body into an Error, with a missing errorCode read as 0 and a missing message
 * as an empty string. Text that is not a JSON object gives null after a debug log.
 */
package com.norvonix.sampleox.system

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object ErrorUtil {

  fun parseError(data: String) : Error? {
    try {
      val jObjError = JSONObject(data)
      val errorCode = jObjError.optInt("errorCode")
      val message = jObjError.optString("message")
      return Error(errorCode, message)
    } catch (e: JSONException) {
      Timber.d("Unable to parse error from string.")
      return null
    }
  }
}
