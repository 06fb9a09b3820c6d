/*
 * Builds a multipart/form-data body by hand for Volley and hands back the response as a raw
 * String. getBody writes the text fields from getParams first, then the file parts from
 * getByteData, then the closing boundary, all separated by the one BOUNDARY value that
 * getBodyContentType announces. Subclasses supply text fields by overriding Volley's getParams and
 * files by overriding getByteData. Response and error parsing follow BaseJsonRequest's rules, and
 * error bodies become a DetailedVolleyError.
 */
package com.norvonix.sampleox.system.remote.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.norvonix.sampleox.shared.json.optIntOrNull
import com.norvonix.sampleox.system.AnalyticsService
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

open class MultipartJsonRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : Request<String>(method, url, errorListener)
{
    /**
     * Describes one file part: fileName goes into the filename attribute, type into an optional
     * Content-Type line, and content is copied as the part body.
     */
    class DataPart(name: String, data: ByteArray, mimeType: String)
    {
        var fileName: String? = name
        var content: ByteArray? = data
        var type: String? = mimeType
    }

    override fun getBodyContentType(): String
    {
        // This boundary must match the one that buildTextPart, buildDataPart and getBody write
        // between parts, or the server cannot split the body.
        return "multipart/form-data;BOUNDARY=$BOUNDARY"
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray?
    {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val outputStream = DataOutputStream(byteArrayOutputStream)

        try
        {
            // Volley's default getParams returns null, so a request without an override writes no
            // text parts.
            getParams()?.let { params ->
                if (params.isNotEmpty())
                {
                    textParse(outputStream, params, paramsEncoding)
                }
            }

            getByteData()?.let { data ->
                if (data.isNotEmpty())
                {
                    dataParse(outputStream, data)
                }
            }

            // Close multipart form data after text and file data
            outputStream.writeBytes("$TWO_HYPHENS$BOUNDARY$TWO_HYPHENS$LINE_END")

            // For params {"title":"x"} and no files, the bytes are --B CRLF, the
            // Content-Disposition line for title, a blank line, x CRLF, and then --B-- CRLF, where
            // B is BOUNDARY.
            return byteArrayOutputStream.toByteArray()
        }
        catch (e: IOException)
        {
            // An IOException is logged, and the method returns null instead of a partial body.
            AnalyticsService().error("MultipartJsonRequest", e)
            return null
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String>?
    {
        // An empty body counts as a success with an empty string, as in BaseJsonRequest.
        if (response.data.isEmpty())
        {
            return Response.success("", HttpHeaderParser.parseCacheHeaders(response))
        }

        try
        {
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
        catch (e: JSONException)
        {
            return Response.error(ParseError(e))
        }
    }

    override fun parseNetworkError(volleyError: VolleyError): VolleyError
    {
        volleyError.networkResponse?.let { response ->
            if (response.data.isNotEmpty())
            {
                try
                {
                    val jsonString = String(
                        response.data,
                        Charset.forName(
                            HttpHeaderParser.parseCharset(
                                response.headers,
                                PROTOCOL_CHARSET
                            )
                        )
                    )
                    val errorObject = JSONObject(jsonString)
                    // Makes the same choice as BaseJsonRequest: "message" if present, otherwise
                    // "error_description", and an empty string when neither exists.
                    val message =
                        errorObject.optString(if (errorObject.has("message")) "message" else "error_description")

                    val errorCode: Int? = errorObject.optIntOrNull("errorCode")

                    AnalyticsService().info(errorObject.toString())

                    return DetailedVolleyError(response, errorObject, message, errorCode)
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

        // A missing response, an empty body or a body that is not a JSON object is left to
        // Volley's default handling.
        return super.parseNetworkError(volleyError)
    }

    override fun deliverResponse(response: String)
    {
        // Volley calls this with the string from parseNetworkResponse, which is passed unchanged
        // to the listener given at construction.
        listener.onResponse(response)
    }

    /**
     * Parse string map into data output stream by key and value.
     */
    @Throws(IOException::class)
    private fun textParse(
        dataOutputStream: DataOutputStream,
        params: Map<String, String>,
        encoding: String
    )
    {
        try
        {
            // Each entry becomes its own part, in the map's iteration order.
            for ((key, value) in params)
            {
                buildTextPart(dataOutputStream, key, value)
            }
        }
        catch (uee: UnsupportedEncodingException)
        {
            // An UnsupportedEncodingException is rethrown as an unchecked exception, so it passes
            // through getBody's IOException handler.
            throw RuntimeException("Encoding not supported: $encoding", uee)
        }
    }

    /**
     * Parse data file map into data output stream.
     */
    @Throws(IOException::class)
    private fun dataParse(
        dataOutputStream: DataOutputStream,
        data: Map<String, DataPart>
    )
    {
        // Keys are the form field names and values are the file parts, written in the map's
        // iteration order.
        for ((key, dataFile) in data)
        {
            buildDataPart(dataOutputStream, dataFile, key)
        }
    }

    /**
     * Write string map with key/value into data output stream
     */
    @Throws(IOException::class)
    private fun buildTextPart(
        dataOutputStream: DataOutputStream,
        parameterName: String,
        parameterValue: String
    )
    {
        dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END)
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"$parameterName\"$LINE_END")
        dataOutputStream.writeBytes(LINE_END)
        // The header lines use writeBytes, which writes only the low byte of each char, while only
        // the value is encoded with paramsEncoding, which is UTF-8 by default in Volley.
        dataOutputStream.write((parameterValue + LINE_END).toByteArray(Charset.forName(paramsEncoding)))
    }

    /**
     * Write data file with file name into data output stream
     */
    @Throws(IOException::class)
    private fun buildDataPart(
        dataOutputStream: DataOutputStream,
        dataFile: DataPart,
        inputName: String
    )
    {
        dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END)
        dataOutputStream.writeBytes(
            "Content-Disposition: form-data; name=\"" +
                    inputName + "\"; filename=\"" + dataFile.fileName + "\"$LINE_END"
        )

        // A null type, or one that is blank after trimming spaces and control characters, leaves
        // out the Content-Type line.
        if (dataFile.type != null)
        {
            if (dataFile.type!!.trim { it <= ' ' }.isNotEmpty())
            {
                dataOutputStream.writeBytes("Content-Type: ${dataFile.type}$LINE_END")
            }
        }

        // This blank line ends the part headers, and the raw bytes follow right after it.
        dataOutputStream.writeBytes(LINE_END)

        val fileInputStream = ByteArrayInputStream(dataFile.content)
        var bytesAvailable = fileInputStream.available()
        val maxBufferSize = 1024 * 1024
        // Copies the content in chunks of at most 1 MiB. For 2.5 MiB of content the loop writes
        // 1048576, 1048576 and 524288 bytes, then read returns -1 because nothing remains.
        val buffer = ByteArray(minOf(bytesAvailable, maxBufferSize))
        var bytesRead = fileInputStream.read(buffer, 0, buffer.size)

        // Empty content gives a zero-length buffer and no loop passes, so the part has headers and
        // an empty body.
        while (bytesRead > 0)
        {
            dataOutputStream.write(buffer, 0, bytesRead)
            bytesAvailable = fileInputStream.available()
            bytesRead = fileInputStream.read(buffer, 0, minOf(bytesAvailable, maxBufferSize))
        }

        // Each part ends with CRLF before the next boundary or the closing one.
        dataOutputStream.writeBytes(LINE_END)
    }

    /**
     * Override to provide byte data if needed. Empty stub here.
     */
    protected open fun getByteData(): Map<String, DataPart>? = null

    companion object
    {
        private const val PROTOCOL_CHARSET = "utf-8"
        private const val TWO_HYPHENS = "--"
        private const val LINE_END = "\r\n"
        // Computed once, when the companion object is initialized, so every request in the process
        // shares the same boundary string.
        private val BOUNDARY = "api-client-" + System.currentTimeMillis()
    }
}
