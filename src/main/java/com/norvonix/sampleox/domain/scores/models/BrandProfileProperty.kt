package com.norvonix.sampleox.domain.scores.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveria.androidcommon.components.parcelable.KParcelable

/**
 * The product property (style) a score is kept for.
 */
class BrandProfileProperty(
    val id: String,
    val name: String,
    val image: String?,
    val isArchived: Boolean
) : KParcelable {
    /**
     * Reads id, name, image and the archived flag in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(if (isArchived) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandProfileProperty> {
            override fun createFromParcel(parcel: Parcel): BrandProfileProperty {
                return BrandProfileProperty(parcel)
            }

            override fun newArray(size: Int): Array<BrandProfileProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
