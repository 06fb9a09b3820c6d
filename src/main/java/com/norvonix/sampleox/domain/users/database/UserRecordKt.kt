/*
 * Converts any User model into a UserRecord row. needsUpload defaults to false, so callers pass
 * true for rows that findAllNeedsUploadUsers should return until updateUsersAsUploaded resets
 * them.
 */
@file:JvmName("UserRecordKt")

package com.norvonix.sampleox.domain.users.database

import com.norvonix.sampleox.domain.users.models.User

fun User.toDbRecord(needsUpload: Boolean = false): UserRecord {
    return UserRecord(
        id = id,
        name = name,
        email = email,
        organization = organization,
        isAnonymous = isAnonymous,
        isGlobalAdmin = isGlobalAdmin,
        needsUpload = needsUpload
    )
}
