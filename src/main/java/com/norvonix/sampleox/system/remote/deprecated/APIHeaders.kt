/*
 * Header names and the fixed application value for requests; cacheHeader gives no-cache only when
 * a fetch is forced, otherwise null.
 */
package com.norvonix.sampleox.system.remote.deprecated

object APIHeaders {

    const val AUTHORIZATION_HEADER = "Authorization"
    const val TENANT_HEADER = "NorvoNix-Tenant"
    const val APPLICATION_HEADER = "NorvoNix-Application"
    const val APPLICATION_HEADER_VALUE = "SampleOx"

    fun cacheHeader(forceFetch: Boolean) = if (forceFetch) "no-cache" else null
}
