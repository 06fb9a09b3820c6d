/*
 * Supplies one device id per installation. The first call writes a new GUID to a file in the app's
 * files directory. Each call that finds no cached id reads that file, formats it and caches the
 * result in memory, so later calls skip disk access. The method lock keeps concurrent first calls
 * from racing to create the file.
 */
package com.norvonix.sampleox.domain.device

import android.content.Context
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.quaveria.androidcommon.components.utility.GuidHelper
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

object DeviceService {

    private const val INSTALLATION_FILE = "INSTALLATION"
    /**
     * Null until the first successful getDeviceId call; read and written only under the method's
     * lock.
     */
    private var deviceId: DeviceId? = null

    // The id is generated once per installation, stored in app files and cached in memory
    @Synchronized
    fun getDeviceId(context: Context): DeviceId {
        if (deviceId != null) return deviceId!!

        val installation = File(context.filesDir, INSTALLATION_FILE)
        try {
            if (!installation.exists()) writeInstallationFile(installation)
            return DeviceId(GuidHelper.formatGuid(readInstallationFile(installation))).also { deviceId = it }
        } catch (e: Exception) {
            // Any I/O or formatting failure becomes an unchecked exception, so the caller gets no
            // id.
            throw RuntimeException(e)
        }
    }

    private fun readInstallationFile(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        f.close()
        return String(bytes)
    }

    private fun writeInstallationFile(installation: File) {
        val out = FileOutputStream(installation)
        try {
            val id = GuidHelper.newGuid()
            out.write(id.toByteArray())
            out.close()
        } catch (e: Exception) {
            runCatching { out.close() }
            // Deleting the partly written file makes the next call write a fresh id, instead of
            // the exists() check skipping straight to reading a truncated one.
            installation.delete()
            throw e
        }
    }
}
