/*
 * Serializable body holding only the account email for a forgot-password request.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class ForgotPasswordRequest(
    val email: String
)
