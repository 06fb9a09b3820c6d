/*
 * One leaderboard row: a user, their numeric score and rank.
 */
package com.norvonix.sampleox.domain.events.remote

class UserScoreResponse (
    val user: UserScoreEntry,
    val score: Double,
    val rank: Int
)
