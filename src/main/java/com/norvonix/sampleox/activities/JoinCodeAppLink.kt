/*
 * Link whose join code is the last segment of a join-code URI path.
 */
package com.norvonix.sampleox.activities

class JoinCodeAppLink(val joinCode: String) : AppLink()
