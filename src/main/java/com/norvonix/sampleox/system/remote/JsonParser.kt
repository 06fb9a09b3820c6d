/*
 * Turns a JSON value into a model type; jsonParser wraps a plain lambda as a parser.
 */
package com.norvonix.sampleox.system.remote

import org.json.JSONException

/**
 * Interface that handles parsing the result into a model type.
 */
interface JsonParser<JSON_TYPE, RETURN_TYPE> {

    @Throws(JSONException::class)
    fun parseJson(json: JSON_TYPE): RETURN_TYPE
}

/**
 * crossinline lets the lambda be called from inside the returned object.
 */
inline fun <reified JSON_TYPE, reified RETURN_TYPE> jsonParser(crossinline parse: (JSON_TYPE) -> RETURN_TYPE): JsonParser<JSON_TYPE, RETURN_TYPE> =
    object : JsonParser<JSON_TYPE, RETURN_TYPE> {
        override fun parseJson(json: JSON_TYPE): RETURN_TYPE = parse(json)
    }
