/*
 * Parcelize parceler for a nullable Instant. It writes a presence int (1 or 0), then, only when 1,
 * epoch seconds as a long and nanoseconds as an int, which create reads back in the same order.
 */
package com.quaveria.androidcommon.components.parcelable

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.threeten.bp.Instant

object InstantParceler : Parceler<Instant?> {

   override fun create(parcel: Parcel): Instant? =
      if (parcel.readInt() != 0) {
         Instant.ofEpochSecond(parcel.readLong(), parcel.readInt().toLong())
      } else {
         null
      }

   override fun Instant?.write(parcel: Parcel, flags: Int) {
      if (this != null) {
         parcel.writeInt(1)
         parcel.writeLong(epochSecond)
         parcel.writeInt(nano)
      } else {
         parcel.writeInt(0)
      }
   }
}
