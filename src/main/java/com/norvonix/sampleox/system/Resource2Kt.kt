/*
 * Copies a Resource2's status onto new data. error keeps its message, exception and errorData,
 * while success resets the message to empty.
 */
@file:JvmName("Resource2Kt")

package com.norvonix.sampleox.system

fun <D> Resource2<*>.withNewData(newData: D?): Resource2<D> {
    return when(status) {
        Status.LOADING -> Resource2.loading(newData)
        Status.ERROR -> Resource2.error(message ?: "", newData, exception, errorData)
        Status.SUCCESS -> Resource2.success(newData)

    }
}
