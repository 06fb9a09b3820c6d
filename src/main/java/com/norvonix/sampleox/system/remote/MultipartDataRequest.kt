/*
 * Authenticated multipart upload that sends a single file and hands the reply to a
 * JsonResponseListener. Unlike the JSON request, this one requires a non-null token.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.network.AuthenticatedMultipartJsonRequest
import com.norvonix.sampleox.system.remote.network.MultipartJsonRequest
import java.util.Collections

class MultipartDataRequest(
    private val fileName: String,
    private val fileData: ByteArray,
    private val fileMimeType: String,
    method: Int,
    url: String,
    errorListener: Response.ErrorListener,
    id: DeviceId,
    token: AuthToken,
    tenantId: String?,
    tenantName: String?,
    listener: JsonResponseListener<*>,
) : AuthenticatedMultipartJsonRequest(method, id, token, tenantId, tenantName, url, listener, errorListener) {

    /**
     * The only part is named "file". singletonMap returns a fixed one-entry map, so any later put
     * on it throws.
     */
    override fun getByteData(): MutableMap<String, MultipartJsonRequest.DataPart> =
        Collections.singletonMap("file", MultipartJsonRequest.DataPart(fileName, fileData, fileMimeType))
}
