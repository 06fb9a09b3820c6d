/*
 * Publishes whether the device has a usable network by tracking the networks reported through a
 * ConnectivityManager callback. The callback is registered only while the LiveData has active
 * observers. onActive first seeds the value from the current network info, because callbacks
 * arrive only later. onInactive unregisters the callback and empties the tracked set, so each
 * activation starts fresh.
 */
package com.norvonix.sampleox.shared.livedata

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import java.util.Collections

class ConnectivityLiveData(private val connectivityManager: ConnectivityManager) : LiveData<Boolean>() {

    constructor(application: Application) : this(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * The set is synchronized because the callback methods may run off the main thread, which is
     * also why postValue is used.
     */
    private val availableNetworks = Collections.synchronizedSet(HashSet<Network>())

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                postValue(true)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // If Wi-Fi is lost while a cellular network is still in the set, this still posts
                // true.
                postValue(availableNetworks.isNotEmpty())
            }
        }

    override fun onActive() {
        super.onActive()
        val connected = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        postValue(connected)

        // From N onward, only the default network is followed; older versions listen to every
        // network matching a plain NetworkRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // The set is cleared so that networks from the previous registration are not counted after
        // re-registering.
        availableNetworks.clear()
    }

}
