/*
 * Adds display helpers to Brand: a color picked from the brand color array by the brand id, and
 * initials built from the name.
 */
@file:JvmName("BrandKt")

package com.norvonix.sampleox.domain.brands.models

import android.content.Context
import com.norvonix.sampleox.R
import com.norvonix.sampleox.shared.utility.ColorHelper
import com.norvonix.sampleox.shared.utility.StringHelper

fun Brand.getColor(context: Context): Int {
    return ColorHelper.getColorFromId(context, this.id, R.array.colorArrayBrand)
}

val Brand.initials: String
    get() {
        return StringHelper.toInitials(this.name)
    }
