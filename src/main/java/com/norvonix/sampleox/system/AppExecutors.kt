package com.norvonix.sampleox.system

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executors for the whole application: one thread for disk work, and the main thread.
 */
class AppExecutors {

    private val diskIO: Executor = Executors.newSingleThreadExecutor()
    private val mainThread: Executor = MainThreadExecutor()

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    /**
     * Posts each command to the main looper.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
