/*
 * Works out a MIME type and file name from a Uri. The ContentResolver is asked first, then the
 * extension of the last path segment is looked up, and application/octet-stream is the final
 * fallback.
 */
package com.norvonix.sampleox.shared.utility

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

object UriHelper {

  fun getMimeType(context: Context, uri: Uri): String {
    val mimeType: String? = context.contentResolver.getType(uri)
      ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(uri))
    return mimeType ?: "application/octet-stream"
  }

  fun getFileName(uri: Uri): String {
    return uri.lastPathSegment ?: ""
  }

  private fun getFileExtension(uri: Uri): String {
    val name = getFileName(uri)
    // With no dot, lastIndexOf gives -1, so the whole name is returned; "a.tar.gz" yields "gz".
    return name.substring(name.lastIndexOf(".") + 1)
  }
}
