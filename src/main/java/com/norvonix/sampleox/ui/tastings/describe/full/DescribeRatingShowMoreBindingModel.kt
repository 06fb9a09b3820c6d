/*
 * Binding model for a show-more row: a message string resource and an abstract click handler.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.view.View
import androidx.annotation.StringRes

abstract class DescribeRatingShowMoreBindingModel protected constructor(
    @StringRes
    val msgResourceId: Int
) {
    abstract fun onShowMore(view: View)
}
