package com.norvonix.sampleox.domain.users.models

/**
 * The token pair of a session: accessToken is sent with each call, refreshToken gets a new pair.
 */
class AuthToken(
    val accessToken: String,
    val refreshToken: String
)
