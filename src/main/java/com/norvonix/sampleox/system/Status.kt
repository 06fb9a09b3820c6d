/*
 * Lists the three states a Resource2 can be in, which withNewData matches exhaustively.
 */
package com.norvonix.sampleox.system

@Deprecated("This will be removed")
enum class Status {
    SUCCESS, ERROR, LOADING
}
