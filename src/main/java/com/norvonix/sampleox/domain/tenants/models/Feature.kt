/*
 * Features a tenant can have, each identified by the id used in storage and parcels.
 */
package com.norvonix.sampleox.domain.tenants.models

import com.norvonix.sampleox.shared.json.JsonEnum

enum class Feature(override val jsonId: String): JsonEnum {
    KIOSK_MODE("ox.kiosk.enabled"),
}
