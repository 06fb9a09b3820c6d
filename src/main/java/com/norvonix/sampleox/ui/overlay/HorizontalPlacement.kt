/*
 * Horizontal side choices for placing showcase labels and their arrow endpoints.
 */
package com.norvonix.sampleox.ui.overlay

enum class HorizontalPlacement {
    LEFT, RIGHT, CENTER
}
