/*
 * A search hit tree: a flavor plus the child results displayed under it.
 */
package com.norvonix.sampleox.domain.flavormaps.models

class FlavorSearchResult(
    val flavor: Flavor,
    val displayedChildren: List<FlavorSearchResult>
)
