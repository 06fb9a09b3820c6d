/*
 * Turns a Tenant into its row, joining feature ids with ';' as TenantRecord.toModel expects.
 */
package com.norvonix.sampleox.domain.tenants.database

import com.norvonix.sampleox.domain.tenants.models.Tenant

fun Tenant.toDbRecord(): TenantRecord =
    TenantRecord(id, name, image, features.joinToString(";") { it.jsonId })
