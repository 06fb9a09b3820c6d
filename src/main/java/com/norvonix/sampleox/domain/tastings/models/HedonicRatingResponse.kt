/*
 * One taster's hedonic rating: the taster, a tasting type, an integer value and an optional
 * comment. writeToParcel writes the taster's own fields, then the type's ordinal, the value, and a
 * 0/1 flag, followed by the comment only when it is present. createFromParcel reads the same
 * sequence back.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable

import com.quaveria.androidcommon.components.parcelable.KParcelable

class HedonicRatingResponse(
    override val taster: Taster,
    override val type: TastingType,
    val value: Int,
    val comment: String?,
): SampleRating, KParcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HedonicRatingResponse> {
            override fun createFromParcel(source: Parcel): HedonicRatingResponse {
                val taster: Taster = Taster.CREATOR.createFromParcel(source)
                return HedonicRatingResponse(
                    taster = taster,
                    type = TastingType.values()[source.readInt()],
                    value = source.readInt(),
                    comment = if (source.readInt() != 0) source.readString() else null
                )
            }

            override fun newArray(size: Int): Array<HedonicRatingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.taster.writeToParcel(dest, flags)
        dest.writeInt(type.ordinal)
        dest.writeInt(value)
        if (comment != null) {
            dest.writeInt(1)
            dest.writeString(comment)
        } else {
            dest.writeInt(0)
        }
    }
}
