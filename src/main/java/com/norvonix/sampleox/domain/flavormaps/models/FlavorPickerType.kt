/*
 * Picker styles a flavor map can use, each with its JSON string id.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import com.norvonix.sampleox.shared.json.JsonEnum

enum class FlavorPickerType(override val jsonId: String) : JsonEnum {
    FULL("full"),
    SIMPLE("simple")
}
