/*
 * Base for data-access classes. Each subclass gets the AppDatabase singleton when it is
 * constructed, so AppDatabase.init must run first. Subclasses launch work on the IO dispatcher
 * inside one scope that all clients share.
 */
package com.norvonix.sampleox.system.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

open class AppDatabaseClient {

    protected val database = AppDatabase()

    protected fun dbLaunch(block: suspend CoroutineScope.() -> Unit) {
        dbCoroutineScope.launch(context = Dispatchers.IO, block = block)
    }

    @Deprecated("Do not use blocking db functions")
    @Throws(InterruptedException::class)
    protected fun <T> dbBlocking(block: () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } }

    companion object {
        /**
         * Under a SupervisorJob, one failing launch does not cancel the other launches in the
         * scope.
         */
        private var dbParentJob = SupervisorJob()
        private val dbCoroutineContext = dbParentJob + Dispatchers.Main
        private val dbCoroutineScope = CoroutineScope(dbCoroutineContext)
    }
}
