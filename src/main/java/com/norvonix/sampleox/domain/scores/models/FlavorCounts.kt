/*
 * Holds a flavor's id and name, with its seen count and its correct count.
 */
package com.norvonix.sampleox.domain.scores.models

class FlavorCounts(
        val flavorId: String,
        val flavorName: String,
        val timesSeen: Int,
        val timesCorrect: Int)
