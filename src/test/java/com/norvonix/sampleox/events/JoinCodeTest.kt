/*
 * Covers joining an event by code. Typing a code on the join screen and opening an app link both
 * land on that event's panel. Codes for an event not yet started, an expired event or no event
 * each show their own dialog while the join screen stays. openJoinCode starts from the dashboard
 * list's joinCode item, submit types into the screen's first field and presses its first button
 * once enabled, and panelShows waits for the panel titled with the event's name.
 */
package com.norvonix.sampleox.events

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.widget.Button
import android.widget.EditText
import com.norvonix.sampleox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import java.time.Instant

class JoinCodeTest : EventsAppTest() {

    private fun openJoinCode() {
        start()
        // The joinCode view lives in the list, so it is looked up only after the list has bound
        // it.
        settle { list().findViewById<android.view.View>(R.id.joinCode) != null }
        list().findViewById<android.view.View>(R.id.joinCode).performClick()
        settle { nav.currentDestination?.id == R.id.joinCode }
    }

    private fun submit(code: String) {
        views<EditText>().first().setText(code)
        // The button starts disabled, as the first test asserts, so the click waits until it is
        // enabled after typing.
        settle { views<Button>().first().isEnabled }
        views<Button>().first().performClick()
    }

    private fun panelShows(name: String) = settle {
        nav.currentDestination?.id == R.id.eventPanel && activity.supportActionBar?.title == name
    }

    @Test
    fun typedCodeOpensThePanel() {
        openJoinCode()
        assertFalse(views<Button>().first().isEnabled)
        submit("spring24")
        panelShows("Spring Beer Tasting")
        // the join screen is left behind: back from the panel goes to the dashboard
        assertEquals(R.id.dashboard, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun appLinkOpensThePanel() {
        // The link carries the code in upper case while the typed one is lower case, and both open
        // the same event.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sampleox.test/join/SPRING24")))
        panelShows("Spring Beer Tasting")
    }

    @Test
    fun inactiveAndUnknownCodesShowTheirDialogs() {
        openJoinCode()
        val now = Instant.now()
        // Builds the lower-cased relative-time phrase that the dialogs embed, at minute
        // resolution: 10 gives a time ten days ahead, -10 ten days ago.
        fun `when`(days: Long) = DateUtils.getRelativeTimeSpanString(now.plus(Duration.ofDays(days)).toEpochMilli(),
            now.toEpochMilli(), DateUtils.MINUTE_IN_MILLIS).toString().lowercase()
        for ((code, message) in listOf(
            "AUTUMN" to activity.getString(R.string.error_event_not_started, `when`(10)),
            "WINTER" to activity.getString(R.string.error_event_expired, `when`(-10)),
            "ZZZZ" to activity.getString(R.string.join_code_no_event_found))) {
            submit(code)
            settle { dialogMessage() != null }
            assertEquals(message, dialogMessage())
            // Dismissing before the next submit keeps dialogMessage from reading the previous
            // dialog while it is still showing.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
            assertTrue(nav.currentDestination?.id == R.id.joinCode)
        }
    }
}
