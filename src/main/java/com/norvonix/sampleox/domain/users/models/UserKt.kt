/*
 * Picks a user's color from the brand color array, with ColorHelper choosing the entry from the
 * user's id.
 */
@file:JvmName("UserKt")

package com.norvonix.sampleox.domain.users.models

import android.content.Context

import com.norvonix.sampleox.R
import com.norvonix.sampleox.shared.utility.ColorHelper

fun User.getColor(context: Context): Int {
    return ColorHelper.getColorFromId(context, id, R.array.colorArrayBrand)
}
