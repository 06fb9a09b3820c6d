/*
 * Feature checks over flavor maps and flavors. The map checks look up the map's id, not its type,
 * among the KnownFlavorMapType json ids; an id outside that set gives null and every map check
 * then returns false. The flavor checks compare a flavor's id against the fixed ids in
 * KnownFlavorGuid.
 */
@file:JvmName("KnownFlavorMapHelper")

package com.norvonix.sampleox.domain.flavormaps.models

import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale

private fun FlavorMapInfo.knownType(): KnownFlavorMapType? =
    KnownFlavorMapType.values().find { id == it.jsonId }

fun FlavorMapInfo.shouldShowRelatedFlavorsSwitch(): Boolean =
    knownType() == KnownFlavorMapType.BEER

fun FlavorMapInfo.shouldShowFirstTimeMaltHelp(): Boolean =
    knownType() == KnownFlavorMapType.MALT || knownType() == KnownFlavorMapType.SPECIALTY_MALT

fun FlavorMapInfo.shouldShowFirstTimeHopsHelp(): Boolean =
    knownType() == KnownFlavorMapType.HOPS

fun FlavorMap.findColorFlavors(): List<Flavor> =
    get(Flavor.Category.VISUAL).filter { !it.archived && it.scale is BeerColorScale }

fun Flavor.isKnownChemicalFlavor(): Boolean =
    id == KnownFlavorGuid.CHEMICAL_FLAVOR_GUID

fun Flavor.isKnownControlFlavor(): Boolean =
    id == KnownFlavorGuid.CONTROL_FLAVOR_GUID
