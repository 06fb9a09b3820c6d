/*
 * Extensions on Tenant: a brand color chosen by ColorHelper from the tenant id, a feature check,
 * and initials built from the name.
 */
package com.norvonix.sampleox.domain.tenants.models

import android.content.Context
import com.norvonix.sampleox.R
import com.norvonix.sampleox.shared.utility.ColorHelper
import com.norvonix.sampleox.shared.utility.StringHelper

fun Tenant.getColor(context: Context): Int {
    return ColorHelper.getColorFromId(context, id, R.array.colorArrayBrand)
}

fun Tenant.hasFeature(feature: Feature) = features.contains(feature)

val Tenant.initials get() = StringHelper.toInitials(name)
