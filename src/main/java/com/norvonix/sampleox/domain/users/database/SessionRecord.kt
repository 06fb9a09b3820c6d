/*
 * Room row for a saved sign-in session, storing the user id, both tokens and the chosen tenant id,
 * while toModel keeps only the two tokens.
 */
package com.norvonix.sampleox.domain.users.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.users.models.AuthToken

@Entity(tableName = SessionRecord.TABLE_NAME)
class SessionRecord constructor(
    val id: String,
    val accessToken: String,
    val refreshToken: String,
    val currentTenantId: String?
) {
    /**
     * Starting at 0 lets Room assign a fresh key on insert, so saving the same user id again adds
     * a row rather than replacing one.
     */
    @PrimaryKey(autoGenerate = true)
    var recordId: Int = 0

    companion object {
        const val TABLE_NAME = "sessions"
    }

    fun toModel(): AuthToken {
        return AuthToken(accessToken, refreshToken);
    }
}
