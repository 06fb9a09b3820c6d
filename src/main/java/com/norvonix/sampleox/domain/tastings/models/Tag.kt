/*
 * Models a label that can be passed between Android components as a Parcelable and also sent
 * through Java serialization. Equality and hashing ignore the case of the name. The parcel holds
 * only the name, which the private Parcel constructor reads back in the same order that
 * writeToParcel writes it.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.shared.json.JsonEnum
import com.quaveria.androidcommon.components.parcelable.KParcelable
import java.io.Serializable
import java.util.Locale

/**
 * Represents an arbitrary label.
 */
class Tag(
    val name: String
) : Serializable, KParcelable {

    /** 'Type' of [Tag] label. */
    enum class Type(override val jsonId: String) : JsonEnum {
        TASTING("tasting"),
        BRAND("brand")
    }

    // region Parcelable
    @Suppress("RedundantConstructorKeyword")
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!
    )

    /**
     * Two tags are equal when their names match ignoring case, so "Red" and "red" count as one tag
     * in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        return name.equals(other.name, ignoreCase = true)
    }

    /**
     * Lowercases the name before hashing so that names differing only in case, which equals treats
     * as the same, land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return name.lowercase(Locale.getDefault()).hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
    // endregion

    // region Parcelable Creator
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
        }
    }
    // endregion
}
