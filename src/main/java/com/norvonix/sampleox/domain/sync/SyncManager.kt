/*
 * Uploads locally stored tasting records that are not yet uploaded, driven by network state and an
 * explicit start/stop switch. It borrows the process lifecycle as its own, so its LiveData
 * observers are active only while the app is in the foreground.
 */
package com.norvonix.sampleox.domain.sync

import android.app.Application
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.tastings.database.TastingRepository
import com.norvonix.sampleox.shared.livedata.ConnectivityLiveData
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.database.AppDatabase
import timber.log.Timber

class SyncManager(val application: Application) : LifecycleOwner {

    override fun getLifecycle(): Lifecycle
        = ProcessLifecycleOwner.get().lifecycle

    /**
     * Set only by start and stop. A reconnect restarts syncing only while this is true, but a
     * disconnect always stops it.
     */
    var started = false
    private val tastingRepository:TastingRepository

    var syncData: LiveData<Resource2<Unit>>

    init {
        val appDb = AppDatabase()
        tastingRepository = TastingRepository.getInstance(
                appDb.tastingDao(),
                appDb.ratingsDao(),
                appDb.brandDao(),
                appDb.usersDao()
        )

        // Below Lollipop no connectivity observer is registered, so only start and stop change
        // syncing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityLiveData(application).observeForever { isConnected ->
                SampleOxApp.hasNetworkConnection = isConnected
                when (isConnected) {
                    true -> {
                        Timber.d("Network connected")
                        if (started)
                            startSync()
                    }
                    else -> {
                        Timber.d("Network disconnected")
                        stopSync()
                    }
                }
            }
        }

        // Initial value, so that removeObservers always has a target. Nothing observes it until
        // startSync runs.
        syncData = tastingRepository.uploadNonUploadedRecords()
    }

    fun start() {
        started = true
        startSync()
    }
    fun stop() {
        started = false
        stopSync()
    }

    private fun startSync() {
        Timber.d("starting sync job")
        // Observers are detached before syncData is replaced. Repeated starts, such as start
        // followed by a reconnect, then leave one observer on the newest request only.
        syncData.removeObservers(this)
        syncData = tastingRepository.uploadNonUploadedRecords()
        syncData.observe(this, { resource ->
            Timber.d("Sync status: ${resource.status.name} ${resource.message ?: ""}")
        })
    }

    private fun stopSync() {
        Timber.d("stopping sync job")
        syncData.removeObservers(this)
    }

}
