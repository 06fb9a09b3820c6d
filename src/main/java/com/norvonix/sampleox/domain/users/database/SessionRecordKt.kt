/*
 * Builds a SessionRecord from an AuthToken, taking the user id and tenant id from the caller
 * because the token does not carry them.
 */
@file:JvmName("SessionRecordKt")

package com.norvonix.sampleox.domain.users.database

import com.norvonix.sampleox.domain.users.models.AuthToken

fun AuthToken.toDbRecord(userId: String, currentTenantId: String?): SessionRecord {
    return SessionRecord(
        id = userId,
        accessToken = accessToken,
        refreshToken = refreshToken,
        currentTenantId = currentTenantId
    )
}
