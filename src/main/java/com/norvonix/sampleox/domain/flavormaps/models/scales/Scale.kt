/*
 * Sets the shared contract of the rating scales: index bounds, a default index and per-index
 * descriptions.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

abstract class Scale {
    abstract val size: Int

    abstract val minimumIndex: Int

    abstract val maximumIndex: Int

    abstract val defaultIndex: Int

    /**
     * Recomputed on each read through the subclass's getDescription.
     */
    val minimumDescription: String get() = getDescription(minimumIndex)

    val maximumDescription: String get() = getDescription(maximumIndex)

    abstract fun getDescription(index: Int): String

    abstract fun matchesQuery(lowercaseString: String): Boolean
}
