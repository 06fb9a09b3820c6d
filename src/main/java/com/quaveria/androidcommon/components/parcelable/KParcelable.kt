/*
 * Parcelable whose describeContents is fixed at 0, so implementers supply only writeToParcel.
 */
package com.quaveria.androidcommon.components.parcelable

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {

   override fun describeContents(): Int = 0

   override fun writeToParcel(
      dest: Parcel,
      flags: Int,
   )
}
