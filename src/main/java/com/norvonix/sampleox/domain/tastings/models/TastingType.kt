package com.norvonix.sampleox.domain.tastings.models

import com.norvonix.sampleox.shared.json.JsonEnum

/**
 * What kind of [Tasting] to perform.
 */
enum class TastingType(override val jsonId: String) : JsonEnum {
    /** A tasting where taster provides flavor descriptions. */
    DESCRIPTION("description"),

    /** A tasting where only the taster's personal preference is gathered. */
    HEDONIC("hedonic"),

    /** A combination of a hedonic and description tasting. */
    COMBO("combo")
}
