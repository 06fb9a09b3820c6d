/*
 * Exposes the highest times-seen count as text for a data-binding layout.
 */
package com.norvonix.sampleox.ui.palate.results.details

class PalateStyleRecognitionStatsHeaderBindingModel(
    val maxTimesSeen: Int
) {
    val maxTimesSeenText get() = "$maxTimesSeen"
}
