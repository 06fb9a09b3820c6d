/*
 * Intent helpers that carry a Set of parcelables as an ArrayList extra and read it back through
 * the Bundle set helper.
 */
package com.quaveria.androidcommon.components.parcelable

import android.content.Intent
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getTypedSetExtra(key: String?): Set<T>? = extras?.getParcelableSet(key)

inline fun <reified T : Parcelable> Intent.putExtra(key: String?, set: Set<T>?): Intent = putExtra(key, set?.let { ArrayList(it) })
