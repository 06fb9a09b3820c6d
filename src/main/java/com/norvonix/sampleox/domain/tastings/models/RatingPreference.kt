/*
 * The five preference states, including unrated and not applicable.
 */
package com.norvonix.sampleox.domain.tastings.models

enum class RatingPreference {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    UNRATED,
    NOT_APPLICABLE,
}
