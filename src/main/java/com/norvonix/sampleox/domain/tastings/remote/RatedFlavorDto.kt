/*
 * Flattens a rated flavor into a Parcel and rebuilds it through CREATOR, which must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.norvonix.sampleox.domain.tastings.remote

import android.os.Parcel
import android.os.Parcelable
import com.quaveria.androidcommon.components.parcelable.KParcelable

/**
 * Rated flavor for API requests and responses, with properties as plain types
 */
class RatedFlavorDto(
    val flavorId: String,
    val category: String,
    val custom: Boolean,
    val map: String,
    val name: String,
    val value: String? = null
) : KParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(flavorId)
            writeString(category)
            // The boolean is stored as an int, 1 for true, and the reader treats any nonzero value
            // as true.
            writeInt(if (custom) 1 else 0)
            writeString(map)
            writeString(name)

            // An int flag comes before value so the reader knows whether a string follows; a null
            // value writes only the 0.
            if (value != null) {
                writeInt(1)
                writeString(value)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatedFlavorDto> = object : Parcelable.Creator<RatedFlavorDto> {
            // The !! calls throw if a non-null field reads back as null.
            override fun createFromParcel(source: Parcel): RatedFlavorDto = source.run {
                RatedFlavorDto(
                    flavorId = readString()!!,
                    category = readString()!!,
                    custom = readInt() != 0,
                    map = readString()!!,
                    name = readString()!!,
                    value = if (readInt() != 0) readString() else null
                )
            }

            override fun newArray(size: Int): Array<RatedFlavorDto?> = arrayOfNulls(size)
        }
    }
}
