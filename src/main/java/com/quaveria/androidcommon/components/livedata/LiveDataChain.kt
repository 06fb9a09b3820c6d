package com.quaveria.androidcommon.components.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Facilitates easily handling chains of [LiveData]s.
 */
class LiveDataChain<T1, T2, T3, T4>(private val lifecycleOwner: LifecycleOwner) {

    /**
     * liveData is a factory, so each LiveData is only obtained when its link is reached.
     */
    private data class ChainLink<T>(
        val liveData: () -> LiveData<T>,
        val observer: (T) -> Unit
    )

    /**
     * Slot i holds link i+1. Unset slots stay null and next() skips them.
     */
    private var chain = arrayOfNulls<ChainLink<*>>(4)
    private var completion: (() -> Unit)? = null
    /**
     * Index of the last slot passed. -1 means the chain hasn't started.
     */
    private var lastIndex: Int = -1

    /**
     * First link in the chain of [LiveData]s.
     *
     * If no observation to be done, then just omit.
     */
    fun setLink1(liveData: () -> LiveData<T1>, observer: (T1) -> Unit) {
        chain[0] = ChainLink(liveData, observer)
    }

    /**
     * Second link in the chain of [LiveData]s.
     *
     * If no observation to be done, then just omit.
     */
    fun setLink2(liveData: () -> LiveData<T2>, observer: (T2) -> Unit) {
        chain[1] = ChainLink(liveData, observer)
    }

    /**
     * Third link in the chain of [LiveData]s.
     *
     * If no observation to be done, then just omit.
     */
    fun setLink3(liveData: () -> LiveData<T3>, observer: (T3) -> Unit) {
        chain[2] = ChainLink(liveData, observer)
    }

    /**
     * Fourth link in the chain of [LiveData]s.
     *
     * If no observation to be done, then just omit.
     */
    fun setLink4(liveData: () -> LiveData<T4>, observer: (T4) -> Unit) {
        chain[3] = ChainLink(liveData, observer)
    }

    /**
     * Observe the end of the chain of [LiveData]s.
     */
    fun setOnCompletion(observer: () -> Unit) {
        completion = observer
    }

    /**
     * Start/continue in observing the chain of [LiveData].
     */
    fun next() {
        // Each call starts at most one link. With slots 0 and 2 set, calls observe 0, then 2, then
        // run completion.
        while (lastIndex < (chain.size - 1)) {
            lastIndex++
            if (chain[lastIndex] != null) {
                observe(lastIndex)
                return
            }
        }
        // lastIndex stays at 3 afterwards, so every further next() runs completion again.
        completion?.invoke()
    }

    /**
     * Observes each [LiveData] in the chain.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observe(index: Int) {
        // The unchecked casts hold because only setLinkN writes slot N-1.
        when (index) {
            0 -> (chain[index] as ChainLink<T1>).run {
                // The observer stays registered until the owner is destroyed, so it fires on every
                // new value, not just the first.
                this.liveData().observe(lifecycleOwner, Observer { value: T1 -> this.observer(value) })
            }
            1 -> (chain[index] as ChainLink<T2>).run {
                this.liveData().observe(lifecycleOwner, Observer { value: T2 -> this.observer(value) })
            }
            2 -> (chain[index] as ChainLink<T3>).run {
                this.liveData().observe(lifecycleOwner, Observer { value: T3 -> this.observer(value) })
            }
            3 -> (chain[index] as ChainLink<T4>).run {
                this.liveData().observe(lifecycleOwner, Observer { value: T4 -> this.observer(value) })
            }
        }
    }
}
