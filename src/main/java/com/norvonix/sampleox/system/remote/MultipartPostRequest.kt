/*
 * Authenticated multipart request that carries one file. It is paired with
 * MultipartPostResponseListener, so the reply is either decoded into the caller's type or treated
 * as Unit; the HTTP method comes from the caller.
 */
package com.norvonix.sampleox.system.remote

import com.android.volley.Response
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.system.remote.network.AuthenticatedMultipartJsonRequest
import com.norvonix.sampleox.system.remote.network.MultipartJsonRequest
import java.util.Collections

class MultipartPostRequest(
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
    listener: MultipartPostResponseListener<*>,
) : AuthenticatedMultipartJsonRequest(method, id, token, tenantId, tenantName, url, listener, errorListener) {

    /**
     * The body is the file bytes under the part name "file", with the given file name and MIME
     * type.
     */
    override fun getByteData(): MutableMap<String, MultipartJsonRequest.DataPart> =
        Collections.singletonMap("file", MultipartJsonRequest.DataPart(fileName, fileData, fileMimeType))
}
