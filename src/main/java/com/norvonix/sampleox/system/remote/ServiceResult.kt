/*
 * Reports one call's outcome through onOk or onError; toLiveData adapts this to a MutableLiveData,
 * running an optional hook before wrapping the value as a success or error Resource.
 */
package com.norvonix.sampleox.system.remote

import androidx.lifecycle.MutableLiveData

interface ServiceResult<T> {

    fun onOk(result: T)

    fun onError(error: Exception)

    companion object {

        fun <T> toLiveData(
            data: MutableLiveData<Resource<T>>,
            preOnOk: (T) -> Unit = {},
            preOnError: (Exception) -> Unit = {}
        ): ServiceResult<T> {
            return object : ServiceResult<T> {

                override fun onOk(result: T) {
                    preOnOk(result)
                    // Setting value must happen on the main thread, so these callbacks must be
                    // delivered there.
                    data.value = Resource.success(result)
                }

                override fun onError(error: Exception) {
                    preOnError(error)
                    data.value = Resource.error(error)
                }
            }
        }
    }
}
