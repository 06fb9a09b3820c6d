/*
 * Named color value that can travel between Android components in a Parcel; its name is what it
 * shows as text.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import android.os.Parcel
import android.os.Parcelable

import com.quaveria.androidcommon.components.parcelable.KParcelable

class BeerColor(val name: String, val color: Int) : KParcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; a null name throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(color)
    }

    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Android uses this creator to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<BeerColor> {
            override fun newArray(size: Int) = arrayOfNulls<BeerColor>(size)
            override fun createFromParcel(source: Parcel) = BeerColor(source)
        }
    }

}
