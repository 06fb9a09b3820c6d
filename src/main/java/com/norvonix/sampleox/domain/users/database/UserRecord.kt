/*
 * Room entity for a user, whose needsUpload flag is what UsersDao lists and clears. It converts
 * into three models: a UserWithMemberships built from membership rows the caller supplies, a
 * Taster, and a KioskUser.
 */
package com.norvonix.sampleox.domain.users.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tenants.database.TenantMembershipRecordWithTenant
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.domain.users.models.User
import com.norvonix.sampleox.domain.users.models.UserWithMemberships

@Entity(tableName = UserRecord.TABLE_NAME)
class UserRecord constructor(
    @PrimaryKey val id: String,
    val name: String?,
    val email: String?,
    val organization: String?,
    val isAnonymous: Boolean,
    val isGlobalAdmin: Boolean,
    val needsUpload: Boolean
) {
    companion object {
        const val TABLE_NAME = "users"
    }
    /**
     * The declared return type is User, but the object is a UserWithMemberships. Each membership
     * row is mapped through its own toModel, so an empty list gives a user with no memberships,
     * and needsUpload is dropped.
     */
    fun toModel(memberships: List<TenantMembershipRecordWithTenant>): User {
        return UserWithMemberships(
            id = id,
            email = email,
            name = name,
            organization = organization,
            isAnonymous = isAnonymous,
            isGlobalAdmin = isGlobalAdmin,
            memberships = memberships.map { it.toModel() }
        )
    }

    fun toTaster(): Taster {
        // A null name becomes an empty string for the Taster.
        return Taster(id, name ?: "", isAnonymous)
    }

    fun toKioskUserRegistration(): KioskUser {
        // isAnonymous and isGlobalAdmin are not passed on, because KioskUser always fixes them to
        // true and false.
        return KioskUser(id = id, email = email, name = name, organization = organization)
    }
}
