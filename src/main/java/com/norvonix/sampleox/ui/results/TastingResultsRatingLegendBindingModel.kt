/*
 * Carries one nullable flag for binding the rating legend.
 */
package com.norvonix.sampleox.ui.results

class TastingResultsRatingLegendBindingModel(
    var hasDescriptionBaseline: Boolean?
)
