/*
 * Finds the rank for a user id, or null when no entry matches.
 */
@file:JvmName("LeaderboardResponseKt")

package com.norvonix.sampleox.domain.events.remote

/**
 * A null userId never matches, because entry ids are non-null Strings.
 */
fun LeaderboardResponse.findRank(userId: String?): Int? {
    val score = this.scores.find { it.user.id == userId }
    return score?.rank
}
