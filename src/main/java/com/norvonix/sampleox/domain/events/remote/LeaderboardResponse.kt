/*
 * Wraps the list of per-user score entries making up a leaderboard.
 */
package com.norvonix.sampleox.domain.events.remote

class LeaderboardResponse (
    val scores: List<UserScoreResponse>
)
