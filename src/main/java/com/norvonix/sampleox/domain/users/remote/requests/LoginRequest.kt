/*
 * Serializable login body carrying email and password plus the device's id, type and name.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class LoginRequest(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceType: String,
    val deviceName: String,
)
