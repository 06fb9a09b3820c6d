/*
 * Parcels any SampleTasting by writing the TastingType ordinal first. create reads that ordinal to
 * choose the DescriptionTasting, HedonicTasting or ComboTasting CREATOR, which reads the rest.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import com.norvonix.sampleox.domain.tastings.models.combo.ComboTasting
import com.norvonix.sampleox.domain.tastings.models.description.DescriptionTasting
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicTasting
import kotlinx.parcelize.Parceler

object SampleTastingParceler : Parceler<SampleTasting> {

    override fun create(parcel: Parcel): SampleTasting {
        // Reads the tag that write put first. A bad index throws, and reordering TastingType
        // breaks parcels that were already written.
        val tastingType = TastingType.values()[parcel.readInt()]
        return when (tastingType) {
            TastingType.DESCRIPTION -> DescriptionTasting.CREATOR.createFromParcel(parcel)
            TastingType.HEDONIC -> HedonicTasting.CREATOR.createFromParcel(parcel)
            TastingType.COMBO -> ComboTasting.CREATOR.createFromParcel(parcel)
        }
    }

    override fun SampleTasting.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        // The cast relies on type matching the concrete class; a mismatch throws
        // ClassCastException.
        when (type) {
            TastingType.DESCRIPTION -> (this as DescriptionTasting).writeToParcel(parcel, flags)
            TastingType.HEDONIC -> (this as HedonicTasting).writeToParcel(parcel, flags)
            TastingType.COMBO -> (this as ComboTasting).writeToParcel(parcel, flags)
        }
    }
}
