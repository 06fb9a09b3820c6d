/*
 * Turns a decoded session payload into SessionData by pairing the access and refresh strings into
 * an AuthToken and converting the nested user through its own toModel.
 */
package com.norvonix.sampleox.domain.users.remote.responses

import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.SessionData
import kotlinx.serialization.Serializable

@Serializable
class SessionDataResponse(
    val accessToken: String,
    val refreshToken: String,
    val user: UserWithMembershipsResponse
) {
    fun toModel(): SessionData =
        SessionData(
            AuthToken(
                accessToken,
                refreshToken
            ),
            user.toModel()
        )
}
