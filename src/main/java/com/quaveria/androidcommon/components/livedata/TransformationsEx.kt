/*
 * Combines three LiveData sources into one, recomputing the result from the latest values of all
 * three whenever any of them changes.
 */
package com.quaveria.androidcommon.components.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object TransformationsEx {

    fun <DATA1, DATA2, DATA3, RETURN> mapMultiple(
        data1: LiveData<DATA1>,
        data2: LiveData<DATA2>,
        data3: LiveData<DATA3>,
        filterFunction: (DATA1?, DATA2?, DATA3?) -> RETURN?
    ): LiveData<RETURN> {
        val data = MediatorLiveData<RETURN>()

        data.addSource(data1) {
            // Sources not yet set arrive as null, and a null result is emitted as is rather than
            // skipped.
            data.value = filterFunction(it, data2.value, data3.value)
        }

        data.addSource(data2) {
            data.value = filterFunction(data1.value, it, data3.value)
        }

        data.addSource(data3) {
            data.value = filterFunction(data1.value, data2.value, it)
        }

        return data
    }

}
