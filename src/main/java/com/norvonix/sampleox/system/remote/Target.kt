/*
 * Names the two remote targets, AUTH and API, a call may address.
 */
package com.norvonix.sampleox.system.remote

enum class Target {
    AUTH, API
}
