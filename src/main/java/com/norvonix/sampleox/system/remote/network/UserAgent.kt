/*
 * Builds a user agent string once at startup: the system HTTP agent followed by the app's package
 * name, version code and version name. Callers must call init before reading userAgentString, or
 * they will read an empty string.
 */
package com.norvonix.sampleox.system.remote.network

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

object UserAgent {

    var userAgentString = ""

    fun init(context: Context) {
        userAgentString = System.getProperty("http.agent") ?: ""

        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // Masking keeps only the low 32 bits, so the major version part is dropped; a
            // versionCode of 42 gives "/42".
            val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo) and 0xFFFFFFFFL
            val versionName = packageInfo.versionName
            // If the package lookup throws NameNotFoundException, this line is skipped and the
            // string stays just the system agent.
            userAgentString = userAgentString + " " + packageName + "/" + versionCode + " (" + versionName + ")"
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }
}
