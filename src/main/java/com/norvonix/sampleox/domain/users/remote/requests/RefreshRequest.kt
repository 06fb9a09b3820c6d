/*
 * Serializable request body pairing a refresh token with the device's id, type and name strings.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class RefreshRequest(
    val refreshToken: String,
    val deviceId: String,
    val deviceType: String,
    val deviceName: String,
)
