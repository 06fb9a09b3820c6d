/*
 * Deserializable tenant membership payload that converts itself into the domain TenantMembership
 * model.
 */
package com.norvonix.sampleox.domain.tenants.remote.parsers

import com.norvonix.sampleox.domain.tenants.models.TenantMembership
import kotlinx.serialization.Serializable

@Serializable
class TenantMembershipResponse(
    val tenant: TenantResponse,
    val isAdmin: Boolean? = null,
    val isOwner: Boolean? = null
) {

    /**
     * Missing or null admin and owner flags both become false here.
     */
    fun toModel() : TenantMembership =
        TenantMembership(tenant.toModel(), isAdmin ?: false, isOwner ?: false)

}
