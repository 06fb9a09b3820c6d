/*
 * Serializable request body carrying one name string as its only field.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class UpdateProfileRequest(
    val name: String,
)
