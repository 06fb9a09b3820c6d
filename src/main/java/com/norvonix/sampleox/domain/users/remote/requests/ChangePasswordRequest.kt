/*
 * Serializable payload pairing the current and new password with the checkPwnedPassword flag; none
 * has a default, so decoding needs all three.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class ChangePasswordRequest(
        val currentPassword : String,
        val newPassword : String,
        val checkPwnedPassword : Boolean
)
