/*
 * Serializable anonymous-login body: a key plus the device's id, type and name.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class LoginAnonymousRequest(
    val key: String,
    val deviceId: String,
    val deviceType: String,
    val deviceName: String
)
