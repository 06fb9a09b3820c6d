package com.norvonix.sampleox.domain.tastings.models

/**
 * Base class for tasting result objects.
 *
 * For distinction between a *result* and a *rating*, a result represents the data a user receives
 * once the rating/tasting is complete.
 */
sealed class TastingResult : TastingResultInfo
