/*
 * Pairs one flavor map id with a version number for a sync request body.
 */
package com.norvonix.sampleox.domain.flavormaps.remote

import androidx.annotation.Keep

@Keep
class FlavorMapSyncRequest(
        val id: String,
        val version: Int) {
}
