/*
 * Identifies a leaderboard user by id, email, name and anonymity flag.
 */
package com.norvonix.sampleox.domain.events.remote

class UserScoreEntry (
    val id: String,
    val email: String,
    val name: String,
    val isAnonymous: Boolean
)
