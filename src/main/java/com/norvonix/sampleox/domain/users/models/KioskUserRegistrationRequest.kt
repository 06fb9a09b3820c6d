/*
 * Groups a list of kiosk users into one request object.
 */
package com.norvonix.sampleox.domain.users.models

class KioskUserRegistrationRequest(
    val users: List<KioskUser>
)
