/*
 * Serializable payload carrying email, code, name, password and the checkPwnedPassword flag; with
 * no @SerialName, the serialized keys match the property names.
 */
package com.norvonix.sampleox.domain.users.remote.requests

import kotlinx.serialization.Serializable

@Serializable
class FinishRegisterRequest(
        val email : String,
        val code : String,
        val name : String,
        val password : String,
        val checkPwnedPassword : Boolean
)
