/*
 * Holds the code and message that ErrorUtil.parseError reads from JSON.
 */
package com.norvonix.sampleox.system

class Error(val errorCode: Int, val message: String)
