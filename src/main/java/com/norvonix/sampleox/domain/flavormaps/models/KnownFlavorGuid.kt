/*
 * Fixed flavor ids that KnownFlavorMapHelper compares against to recognise special flavors.
 */
package com.norvonix.sampleox.domain.flavormaps.models

object KnownFlavorGuid {
    const val CHEMICAL_FLAVOR_GUID = "c72af960-a799-4f25-b532-e04846f7539d"
    const val CONTROL_FLAVOR_GUID = "d3fc33e1-3957-4637-8261-6fc76ea35dc4"
}
