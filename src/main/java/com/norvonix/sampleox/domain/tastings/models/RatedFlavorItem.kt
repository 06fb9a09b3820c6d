/*
 * Parcelable contract for any item tied to a flavor id.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcelable

interface RatedFlavorItem : Parcelable {
    val flavorId: String
}
