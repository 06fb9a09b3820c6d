/*
 * Drives the event panel of a logged-in user on a tall screen. After login, the panel's four
 * tasting rows mark exactly the tastings already rated, each row opens a rating screen chosen by
 * its tasting's type and flavour map, and the results button opens results for the event.
 * openTasting is the repeated step: it clicks a row, waits to leave the panel, records the
 * destination, goes back and waits for the panel's four rows again, so each call starts from the
 * same state.
 */
package com.norvonix.sampleox.events

import android.view.View
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp")
class EventPanelTest : EventsAppTest() {

    /**
     * Collected afresh from the current screen's view tree on each call, so rows rebuilt after
     * returning from another screen are found.
     */
    private fun rows() = views<TastingListItemView>()

    private fun openTasting(id: String): Int {
        rows().first { it.tasting?.id == id }.performClick()
        // Waiting only for the panel to be left, not for a given destination, lets the caller
        // assert which destination was reached.
        settle { nav.currentDestination?.id != R.id.eventPanel }
        val opened = nav.currentDestination!!.id
        nav.popBackStack()
        // Waiting for all four rows again before returning keeps the next call's first { } from
        // running before its row is bound, where it would throw NoSuchElementException.
        settle { nav.currentDestination?.id == R.id.eventPanel && rows().size == 4 }
        return opened
    }

    @Test
    fun marksRatedTastingsOpensRatingScreensAndResults() {
        start()
        // Waits for the dashboard list to hold more than one item before logging in.
        settle { list().adapter!!.itemCount > 1 }
        // Alex has rated the lager, the IPA and the stout of the spring event on the server
        SessionsService().login("alex@sampleox.example", "Alex#Pass1").observeForever { }
        settle { SessionsService.isUserLoggedIn() && shown().contains("Spring Beer Tasting") }
        tap("Spring Beer Tasting")
        settle { nav.currentDestination?.id == R.id.eventPanel && rows().size == 4 && shown().contains(activity.getString(R.string.results)) }
        // associate keys each row by its tasting id, so the comparison doesn't depend on row
        // order.
        assertEquals(mapOf("tg-spring-lager" to true, "tg-spring-ipa" to true, "tg-spring-stout" to true, "tg-spring-cider" to false),
            rows().associate { it.tasting!!.id to (it.findViewById<View>(R.id.brandImageOverlay).visibility == View.VISIBLE) })

        assertEquals(R.id.hedonic, openTasting("tg-spring-lager"))
        assertEquals(R.id.describe, openTasting("tg-spring-ipa"))          // beer map: full picker
        assertEquals(R.id.combo, openTasting("tg-spring-stout"))
        assertEquals(R.id.describe_simple, openTasting("tg-spring-cider")) // cider map: simple picker

        tap(activity.getString(R.string.results))
        settle { nav.currentDestination?.id == R.id.results }
        // The EVENT_ID argument of the results entry ties the results screen to the event whose
        // panel was open.
        assertEquals("e-spring", nav.currentBackStackEntry!!.arguments!!.getString("EVENT_ID"))
    }
}
