package com.norvonix.sampleox.system.remote

import org.json.JSONObject

/**
 * Base class that handles api encoding of fields into json objects.
 */
abstract class JsonEncoder {

    abstract fun encode(json: JSONObject): JSONObject

    /**
     * Each call starts from a new empty JSONObject, so separate bodies never share fields.
     */
    fun encodeBody() = encode(JSONObject())
}
