package com.norvonix.sampleox.system.remote.deprecated

/**
 * A successful response with a non-null body; linkHeader is the raw "link" header, if any.
 */
class ApiSuccessResponse<T>(val body: T, val linkHeader: String?) : ApiResponse<T>()
