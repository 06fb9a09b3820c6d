/*
 * Parcelable tenant model holding an id, a display name, an optional image and a feature set.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR sends
 * unparceling through that constructor. placeholder builds a tenant with id "0", a localized name
 * and no features.
 */
package com.norvonix.sampleox.domain.tenants.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.R
import com.quaveria.androidcommon.components.parcelable.KParcelable

class Tenant(
    val id: String,
    val name: String,
    val image: String?,
    val features: Set<Feature> = setOf(),
) : KParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // A Parcel cannot mark a missing string on its own here, so a 0/1 flag records whether an
        // image follows.
        if (image != null) {
            dest.writeInt(1)
            dest.writeString(image)
        } else {
            dest.writeInt(0)
        }
        // Features go in as their ids, which means ids unknown to the reading side are dropped
        // when read back.
        dest.writeStringList(features.map { it.jsonId })
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, flag, then image only when the flag
     * is nonzero, then the features' ids (unknown ids are skipped).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            parcel.readString()!!
        } else {
            null
        },
        parcel.createStringArrayList()!!.mapNotNull { id -> Feature.values().firstOrNull { it.jsonId == id } }.toSet()
    )

    companion object {
        const val PLACEHOLDER_IMAGE = ""

        // @JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<Tenant> = object : Parcelable.Creator<Tenant> {
            override fun createFromParcel(source: Parcel): Tenant {
                return Tenant(source)
            }

            override fun newArray(size: Int): Array<Tenant?> {
                return arrayOfNulls(size)
            }
        }

        fun placeholder(context: Context): Tenant {
            return Tenant(
                "0",
                context.getString(R.string.tenant_placeholder_name),
                ""
            )
        }
    }
}
