/*
 * Converts a decoded user payload into UserWithMemberships, mapping each tenant membership through
 * its own toModel and keeping list order.
 */
package com.norvonix.sampleox.domain.users.remote.responses

import com.norvonix.sampleox.domain.tenants.remote.parsers.TenantMembershipResponse
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import kotlinx.serialization.Serializable

/**
 * id and memberships have no default, so decoding fails if either is absent; the optional fields
 * that are omitted decode as null.
 */
@Serializable
class UserWithMembershipsResponse(
    val id: String,
    val email: String? = null,
    val name: String? = null,
    val organization: String? = null,
    val isAnonymous: Boolean? = null,
    val isGlobalAdmin: Boolean? = null,
    val memberships: List<TenantMembershipResponse>
) {
    /**
     * A missing or null isAnonymous or isGlobalAdmin is passed on as false.
     */
    fun toModel(): UserWithMemberships =
        UserWithMemberships(
            id,
            email,
            name,
            organization,
            isAnonymous ?: false,
            isGlobalAdmin ?: false,
            memberships.map { membership -> membership.toModel() }
        )
}
