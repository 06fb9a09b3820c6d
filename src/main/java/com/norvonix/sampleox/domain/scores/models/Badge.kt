package com.norvonix.sampleox.domain.scores.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveria.androidcommon.components.parcelable.KParcelable

/**
 * A badge received for a tasting; subtitle and image are empty when the server sends none.
 */
class Badge(
    val type: String,
    val title: String,
    val subtitle: String,
    val image: String
) : KParcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel): Badge {
                return Badge(parcel)
            }

            override fun newArray(size: Int): Array<Badge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
