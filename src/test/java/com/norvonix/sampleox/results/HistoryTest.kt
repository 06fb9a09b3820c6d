/*
 * Drives the history tab with 21 saved lager ratings. It loads a further page by scrolling to the
 * end, then pulls to refresh so a newer rating lands on top, and opens that rating in the sample
 * results. When logged out, the tab shows a login that leads to the login screen.
 */
package com.norvonix.sampleox.results

import android.os.Looper
import com.norvonix.sampleox.R
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HistoryTest : ResultsAppTest() {

    @Test
    fun historyPagesRefreshesAndOpensResults() {
        startLoggedIn()
        // it % 9 cycles the liking through 0 to 8; 21 ratings is one more than the 20 rows the
        // first wait asks for, so the last row needs another page.
        repeat(21) { rateLager(it % 9) }
        openTab(R.id.history)
        settle { list().adapter!!.itemCount >= 20 }
        // Scrolls to the end until the next page shows, each time past the list's 100 ms debounce.
        idleUntil(20_000) {
            // Scrolling up and back down re-triggers the end-of-list load, and is skipped once row
            // 21 is in.
            if (list().adapter!!.itemCount < 21) { list().scrollBy(0, -100_000); list().scrollBy(0, 100_000) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(300)
            list().adapter!!.itemCount == 21
        }
        list().scrollToPosition(0)
        // This rating is saved after the list loaded, so only the refresh can put it at position
        // 0; the final RATING_ID check proves row 0 is this rating.
        val newest = rateLager(0)
        pullToRefresh()
        settle { list().findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        on(R.id.sample_results)
        assertEquals(newest.ratingId, nav.currentBackStackEntry!!.arguments!!.getString("RATING_ID"))
    }

    @Test
    fun loggedOutHistoryShowsThePreviewAndLogin() {
        startLoggedOut()
        openTab(R.id.history)
        tap("Login")
        on(R.id.login)
    }
}
