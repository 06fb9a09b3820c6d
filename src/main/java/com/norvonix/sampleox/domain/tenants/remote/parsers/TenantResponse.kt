/*
 * Deserializable tenant payload that maps itself into a Tenant model by matching each feature
 * string against a Feature's jsonId.
 */
package com.norvonix.sampleox.domain.tenants.remote.parsers

import com.norvonix.sampleox.domain.tenants.models.Feature
import com.norvonix.sampleox.domain.tenants.models.Tenant
import kotlinx.serialization.Serializable

/**
 * An absent feature list yields an empty set, and repeated ids collapse into one Feature.
 */
@Serializable
class TenantResponse(val id: String, val name: String, val image: String? = null, val features: List<String>? = null) {

    // Unknown feature ids are dropped
    fun toModel() : Tenant = Tenant(this.id, this.name, this.image, this.features?.mapNotNull { s ->  Feature.values().firstOrNull { it.jsonId == s } }?.toSet() ?: setOf())

}
