/*
 * Wraps a single ShowcaseShape as one item of the overlay.
 */
package com.norvonix.sampleox.ui.overlay

class ShowcaseViewItem(
    val shape: ShowcaseShape
)
