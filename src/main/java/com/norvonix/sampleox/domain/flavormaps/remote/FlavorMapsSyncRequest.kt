/*
 * Wraps a list of per-map id and version entries into one sync request body.
 */
package com.norvonix.sampleox.domain.flavormaps.remote

import androidx.annotation.Keep

@Keep
class FlavorMapsSyncRequest(
        val flavorMaps: List<FlavorMapSyncRequest>)
