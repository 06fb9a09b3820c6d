/*
 * Sealed base for description result items, each a parcelable RatedFlavorItem.
 */
package com.norvonix.sampleox.domain.tastings.models

sealed class DescriptionResultItem : RatedFlavorItem
