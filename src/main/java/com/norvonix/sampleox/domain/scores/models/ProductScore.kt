/*
 * Score summary for one product property. When the object is built, it derives experience,
 * recognition and consistency fractions by comparing score with maxScore.
 */
package com.norvonix.sampleox.domain.scores.models

import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.shared.datatypes.Fraction
import com.norvonix.sampleox.shared.utility.NumberHelper.asPercent

class ProductScore(
        val productProperty: BrandProfileProperty,
        val samplesTastedCount: Int,
        val flavorsDiscoveredCount: Int,
        val score: Score,
        val maxScore: Score,
        val flavorsCount: List<FlavorCounts>,
        val tastings: List<TastingRatingReference>,
        val level: ExperienceLevel,
        val badgesReceived: List<Badge>) {

    val experience = Fraction(
            score.experiencePoints,
            maxScore.experiencePoints)

    val recognition = Fraction(
            score.recognition.asPercent(),
            maxScore.recognition.asPercent())

    val consistency = Fraction(
            score.consistency.asPercent(),
            maxScore.consistency.asPercent())


    /**
     * maxOf throws on an empty flavorsCount list, so callers need at least one entry.
     */
    fun getFlavorMaxTimesSeen(): Int = flavorsCount.maxOf { it.timesSeen }
}
