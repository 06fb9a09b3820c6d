/*
 * Kinds of flavor map, each paired with the string id used for it in JSON.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import com.norvonix.sampleox.shared.json.JsonEnum

enum class FlavorMapType(override val jsonId: String) : JsonEnum {
    BEER("beer"),
    MALT("malt"),
    CIDER("cider"),
    CHOCOLATE("chocolate"),
    HOPS("hops"),
    SELTZER("seltzer"),
    COFFEE("coffee"),
    WHISKEY("whiskey"),
    UNKNOWN("unknown")
}
