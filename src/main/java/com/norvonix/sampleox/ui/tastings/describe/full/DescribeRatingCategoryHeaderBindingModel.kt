/*
 * Binding model for a category header: title string resource, edit flag, and an abstract edit
 * click handler.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.view.View
import androidx.annotation.StringRes

abstract class DescribeRatingCategoryHeaderBindingModel protected constructor(
        @StringRes
        val titleResourceId: Int,
        val showEdit: Boolean
) {

    abstract fun onEdit(view: View)
}
