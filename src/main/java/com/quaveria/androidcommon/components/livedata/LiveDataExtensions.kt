/*
 * Derives LiveData streams through MediatorLiveData, observes a value once, and re-emits or
 * conditionally sets values. Derived streams react to their sources only while they are themselves
 * observed, and debounce keeps its pending job in the closure.
 */
package com.quaveria.androidcommon.components.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Emits the source value passed through filterFunction whenever either the source or the filter changes;
// falls back to the unfiltered value when the filter is unset or the function returns null.
fun <FILTER, DATA> LiveData<DATA>.filter(
    filter: LiveData<FILTER>,
    filterFunction: (FILTER, DATA) -> DATA?
): LiveData<DATA> {
    val data = MediatorLiveData<DATA>()

    data.addSource(filter) {
        // Re-applies the new filter to the current source value; a null source value emits null.
        data.value = value?.let { data -> filterFunction(it, data) } ?: value
    }

    data.addSource(this) {
        // Without a filter value, the source value passes through unchanged.
        filter.value?.let { filterParam ->
            data.value = filterFunction(filterParam, it) ?: it
        } ?: run { data.value = it }
    }

    return data
}

fun <T> LiveData<T>.onChange(
    onChangeFunction: (T) -> Unit
): LiveData<T> = Transformations.map(this) {
        onChangeFunction(it)
        it
    }

// Emits the latest source value only after no new value has arrived for timeMilliseconds.
fun <T> LiveData<T>.debounce(
    timeMilliseconds: Long,
    coroutineScope: CoroutineScope =  CoroutineScope(Dispatchers.Main)
): LiveData<T> {
    val data = MediatorLiveData<T>()
    // Shared across callbacks, so each new value cancels the previous pending delay.
    var job: Job? = null

    data.addSource(this) {
        job?.cancel()
        job = coroutineScope.launch {
            delay(timeMilliseconds)
            // Reads the latest source value; with 300 ms, values at 0 and 200 ms give one emission
            // at 500 ms.
            data.value = this@debounce.value
        }
    }

    return data
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner, object: Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removes itself after the first delivery, which may be a value already held when the
            // owner becomes active.
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce( observer: Observer<in T>) {
    observeForever(object: Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

fun <T> MutableLiveData<T>.notifyObservers() {
    if (hasObservers())
        // Reassigning the same value re-dispatches it to all observers.
        value = value
}

fun <T> MutableLiveData<T>.setValueIfNotEqual(value: T) {
    if (this.value != value)
        this.value = value
}

fun <T, S> MediatorLiveData<T>.addSingleUseSource(source: LiveData<S>, onChanged: (S) -> Unit) {
    addSource(source) {
        // Removed before the callback runs, so the callback may add the same source again.
        removeSource(source)
        onChanged(it)
    }
}
