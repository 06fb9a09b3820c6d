/*
 * Wraps the recognition stats list adapter as the data-binding model for the stats row.
 */
package com.norvonix.sampleox.ui.palate.results.details

class PalateStyleDetailsResultsBindingModel(
    val adapter: PalateStyleRecognitionStatsViewAdapter
)
