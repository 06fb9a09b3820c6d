/*
 * Request body listing flavor map ids, with @Keep so shrinking keeps its field name.
 */
package com.norvonix.sampleox.domain.flavormaps.remote

import androidx.annotation.Keep

@Keep
class FlavorMapRequest(
    val ids: List<String>
)
