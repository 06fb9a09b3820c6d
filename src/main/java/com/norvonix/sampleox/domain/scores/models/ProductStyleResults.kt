/*
 * Groups a style's product scores with tasting events. On first access, it links each score's
 * rating references to the tastings that contain them, keyed by product property id.
 */
package com.norvonix.sampleox.domain.scores.models

import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference

class ProductStyleResults(
        val brandPropertyKey: String,
        val scores: List<ProductScore>,
        val events: List<TastingEvent>) {

    val styleTastings by lazy {
        val eventTastings = arrayListOf<SampleTasting>()
        this.events.forEach { eventTastings.addAll(it.tastings) }
        val tastingDict = mutableMapOf<String, SampleTasting>()
        // Tastings are indexed by id; if two share an id, the later one replaces the earlier.
        eventTastings.forEach { tastingDict[it.id] = it }
        val combinedList = mutableMapOf<String, List<Pair<TastingRatingReference, SampleTasting>>>()
        scores.forEach {
            combinedList[it.productProperty.id] = extractTastingInfoPair(it.tastings, tastingDict)
        }
        combinedList
    }

    private fun extractTastingInfoPair(
            ratings: List<TastingRatingReference>,
            tastings: Map<String, SampleTasting>): List<Pair<TastingRatingReference, SampleTasting>> {
        val pairList = arrayListOf<Pair<TastingRatingReference, SampleTasting>>()
        // A rating reference is kept only when its tasting exists and that tasting holds a rating
        // with the same rating id. Other references are dropped without notice.
        ratings.forEach { rating ->
            tastings[rating.tastingId]?.let { tasting ->
                tasting.ratings.find { it.ratingId == rating.ratingId }?.let {
                    pairList.add(Pair(rating, tasting))
                }
            }
        }
        return pairList
    }
}
