/*
 * Callback run once a layout manager finishes a layout pass.
 */
package com.norvonix.sampleox.ui.common.views.recyclerview

interface OnLayoutCompletedListener {
    fun onLayoutComplete()
}
