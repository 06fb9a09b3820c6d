/*
 * Serializable request body whose single field is an email string.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class RegisterRequest(
    val email: String,
)
