/*
 * Chooses whether a showcase label sits above or below.
 */
package com.norvonix.sampleox.ui.overlay

enum class VerticalPlacement {
    ABOVE,
    BELOW
}
