/*
 * Failed call result holding error text, which may itself be JSON.
 */
package com.norvonix.sampleox.system.remote.deprecated

class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
