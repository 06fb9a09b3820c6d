/*
 * Stores lists and sets of parcelables in a Bundle as ArrayLists, so a set read back through toSet
 * drops duplicates. Enums are stored as their ordinal int and looked up again in declared constant
 * order.
 */
package com.quaveria.androidcommon.components.parcelable

import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable?> Bundle.getParcelableList(key: String?): List<T>? = getParcelableArrayList(key)

inline fun <reified T : Parcelable> Bundle.putParcelableList(key: String?, list: List<T>?) = putParcelableArrayList(key, list?.let { ArrayList(it) })

inline fun <reified T : Parcelable?> Bundle.getParcelableSet(key: String?): Set<T>? = getParcelableArrayList<T>(key)?.toSet()
inline fun <reified T : Parcelable> Bundle.putParcelableSet(key: String?, set: Set<T>?): Unit = putParcelableArrayList(key, set?.let { ArrayList(it) })

/**
 * A missing non-null key yields null. A null key skips that check and reads the stored int
 * directly.
 */
inline fun <reified T : Enum<T>> Bundle.getEnum(key: String?): T? =
   if (key != null && !containsKey(key)) {
      null
   } else {
      enumValues<T>()[getInt(key)]
   }

inline fun <reified T : Enum<T>> Bundle.putEnum(key: String?, value: T) =
   putInt(key, value.ordinal)
