/*
 * Room relation result that pairs a SessionRecord with the UserRecord whose id equals the
 * session's id, together with that user's memberships. It then splits the pair back into the token
 * model and the user model.
 */
package com.norvonix.sampleox.domain.users.database

import androidx.room.Embedded
import androidx.room.Relation
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.UserWithMemberships

class SessionWithUserWithTenantMembershipsRecord(
    @Embedded val session: SessionRecord,
    @Relation(
        entity = UserRecord::class,
        parentColumn = "id",
        entityColumn = "id"
    )
    val user: UserRecordWithMemberships,
) {
    fun toAuthTokenModel(): AuthToken {
        return session.toModel()
    }

    fun toUserModel(): UserWithMemberships {
        return user.toModel()
    }
}
