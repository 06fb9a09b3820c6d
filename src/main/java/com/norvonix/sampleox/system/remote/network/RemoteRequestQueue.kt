/*
 * Provides one shared Volley request queue for the process, created on the first call and reused
 * for every later call. Callers must go through getRequestQueue, which creates the queue and hands
 * back the same instance.
 */
package com.norvonix.sampleox.system.remote.network

import android.content.Context
import android.os.Build
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

object RemoteRequestQueue {

    private var requestQueue: RequestQueue? = null

    /**
     * Synchronized, so two threads making the first call at once still create just one queue.
     */
    @Synchronized
    fun getRequestQueue(context: Context): RequestQueue {
        if (requestQueue == null) {
            // The application context is used because this singleton outlives any single activity.
            requestQueue = newRequestQueue(context.applicationContext)
        }

        return requestQueue!!
    }

    private fun newRequestQueue(context: Context): RequestQueue {
        val queue: RequestQueue

        // API level 19 and below get a HurlStack with the custom socket factory; newer levels use
        // Volley's default stack.
        if (Build.VERSION.SDK_INT <= 19) {
            // Older devices get a socket factory that keeps SSLv3 out of the enabled protocols
            val sf = NoSSLv3SocketFactory()
            val stack = HurlStack(null, sf)
            queue = Volley.newRequestQueue(context.applicationContext, stack)
        } else {
            queue = Volley.newRequestQueue(context.applicationContext)
        }

        return queue
    }
}
