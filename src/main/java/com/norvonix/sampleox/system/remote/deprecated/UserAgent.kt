package com.norvonix.sampleox.system.remote.deprecated

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

/**
 * Builds a string for identifying the application in the HTTP `User-Agent` header.
 */
object UserAgent {
  var userAgentString = ""

  // Initialize the user agent string. If this is not called before usage
  // the user agent will be ''.
  fun init(context: Context) {
    // Starts from the platform HTTP agent, or empty if the property is unset.
    userAgentString = System.getProperty("http.agent") ?: ""
    try {
      val packageName = context.packageName
      val pInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
      // Keeps the low 32 bits only, so 0x10000002A becomes 42.
      val version = PackageInfoCompat.getLongVersionCode(pInfo) and 0xFFFFFFFFL
      // Appends for example " <package>/42 (1.2.0)".
      userAgentString += " $packageName/$version (${pInfo.versionName})"
    } catch (e: PackageManager.NameNotFoundException) { /* keep the plain agent string */ }
  }
}
