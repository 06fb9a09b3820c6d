/*
 * Serializable payload holding email, password and code with the checkPwnedPassword flag; with no
 * defaults, decoding fails if any field is absent.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class FinishForgotPasswordRequest(
        val email : String,
        val password : String,
        val code : String,
        val checkPwnedPassword : Boolean
)
