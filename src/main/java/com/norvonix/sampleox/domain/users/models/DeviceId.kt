/*
 * Wraps a raw device id and exposes it with the "android/" prefix, so "abc" becomes "android/abc".
 * DEVICE_TYPE is a separate public label.
 */
package com.norvonix.sampleox.domain.users.models

class DeviceId constructor(deviceId: String)
{
    companion object {
        const val DEVICE_TYPE = "Android"
        private const val OS_ID = "android/"
    }

    private val deviceId: String;

    init {
        this.deviceId = deviceId;
    }

    val qualifiedDeviceId: String
        get() = "$OS_ID$deviceId"
}
