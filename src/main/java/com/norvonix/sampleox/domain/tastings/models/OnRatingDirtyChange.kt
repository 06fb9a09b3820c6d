/*
 * Single-method callback that receives a rating's new dirty flag.
 */
package com.norvonix.sampleox.domain.tastings.models

fun interface OnRatingDirtyChange {
    fun onChange(dirty: Boolean)
}
