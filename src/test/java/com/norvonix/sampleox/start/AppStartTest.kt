/*
 * Launches MainActivity without a login step and waits for the public Spring Beer Tasting event.
 * It checks the device session and the Events title, then taps each bottom tab in turn, ending on
 * home.
 */
package com.norvonix.sampleox.start

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : BaseAppTest() {

    @Test
    fun startShowsPublicEventsAndTabsSwitch() {
        val activity = launchMain().get()
        val root = activity.window.decorView
        idleUntil { "Spring Beer Tasting" in texts(root) }
        assertTrue(SessionsService.isDeviceLoggedIn())
        assertEquals("Events", activity.supportActionBar!!.title.toString())

        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        for (tab in listOf(R.id.palate, R.id.history, R.id.search, R.id.profile, R.id.home)) {
            nav.findViewById<android.view.View>(tab).performClick()
            // Waiting for selectedItemId after each click keeps the switches in order; ending on
            // home lets the last wait find the events list again.
            idleUntil { nav.selectedItemId == tab }
        }
        idleUntil { "Spring Beer Tasting" in texts(root) }
    }
}
