/*
 * Holds a sample's ids, tags and two flags, and writes them to and reads them from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must match field for field: a
 * presence int before each nullable string, a tag count and then each tag, then the two booleans
 * as ints. The companion also builds an instance with no ids, no tags and both flags false.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quaveria.androidcommon.components.parcelable.KParcelable

class SampleProperties(
    val sampleId: String?,
    val batch: String?,
    val tags: Set<Tag> = emptySet(),
    val blind: Boolean,
    val allowComments: Boolean
) : KParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable strings are prefixed with a presence flag
        if (sampleId != null) {
            dest.writeInt(1)
            dest.writeString(sampleId)
        } else {
            dest.writeInt(0)
        }
        if (batch != null) {
            dest.writeInt(1)
            dest.writeString(batch)
        } else {
            dest.writeInt(0)
        }
        // The count tells the reader how many Tag records follow, and the reader collects them
        // back into a set.
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (blind) 1 else 0)
        dest.writeInt(if (allowComments) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SampleProperties> {
            override fun createFromParcel(source: Parcel): SampleProperties {
                // A zero flag means null was written, so readString is skipped; reading it anyway
                // would shift every later field.
                val sampleId = if (source.readInt() != 0) source.readString() else null
                val batch = if (source.readInt() != 0) source.readString() else null
                val tags = Array<Tag>(source.readInt()) { Tag.CREATOR.createFromParcel(source) }.toSet()
                val blind = source.readInt() != 0
                val allowComments = source.readInt() != 0
                return SampleProperties(sampleId, batch, tags, blind, allowComments)
            }

            override fun newArray(size: Int): Array<SampleProperties?> = arrayOfNulls(size)
        }

        /**
         * Every field comes back null, empty or false.
         */
        fun placeholder(context: Context) = SampleProperties(
            sampleId = null,
            batch = null,
            tags = emptySet(),
            blind = false,
            allowComments = false
        )
    }
}
