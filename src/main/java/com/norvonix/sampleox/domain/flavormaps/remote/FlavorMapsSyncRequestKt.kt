/*
 * Copies a FlavorMapInfo's id and version into a new FlavorMapSyncRequest entry.
 */
@file:JvmName("FlavorMapsSyncRequestKt")

package com.norvonix.sampleox.domain.flavormaps.remote

import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapInfo

fun FlavorMapInfo.toFlavorMapSyncRequest() = FlavorMapSyncRequest(id = this.id, version = this.version)
