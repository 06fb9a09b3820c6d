/*
 * Holds an AuthToken and a UserWithMemberships together in one value.
 */
package com.norvonix.sampleox.domain.users.models

class SessionData(
    val authToken: AuthToken,
    val user: UserWithMemberships
)
