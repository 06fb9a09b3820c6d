/*
 * View helpers for FlavorMap: an icon drawable per map type and the primary-level flavors of a
 * category.
 */
@file:JvmName("FlavorMapKt")

package com.norvonix.sampleox.domain.flavormaps.models

import androidx.annotation.DrawableRes
import com.norvonix.sampleox.R

/**
 * WHISKEY and UNKNOWN have no case of their own and get the generic drawable.
 */
@DrawableRes
fun FlavorMap.icon() = when (type) {
    FlavorMapType.BEER -> R.drawable.ic_beer
    FlavorMapType.MALT -> R.drawable.ic_malt
    FlavorMapType.CIDER -> R.drawable.ic_cider
    FlavorMapType.CHOCOLATE -> R.drawable.ic_chocolate
    FlavorMapType.HOPS -> R.drawable.ic_hops
    FlavorMapType.SELTZER -> R.drawable.ic_seltzer
    FlavorMapType.COFFEE -> R.drawable.ic_coffee
    else -> R.drawable.ic_flavormap
}

fun FlavorMap.primaryFlavors(category: Flavor.Category): List<Flavor> {
    // Starts from top-level, unarchived flavors only.
    return get(category).filter { it.level == Flavor.Level.PRIMARY }
}
