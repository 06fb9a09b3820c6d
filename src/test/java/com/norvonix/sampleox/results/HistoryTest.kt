package com.norvonix.sampleox.results

import com.norvonix.sampleox.R
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryTest : ResultsAppTest() {

    @Test
    fun historyPagesRefreshesAndOpensResults() {
        startLoggedIn()
        repeat(21) { rateLager(it % 9) }
        openTab(R.id.history)
        settle { list().scrollBy(0, 5000); list().adapter!!.itemCount == 21 }
        list().scrollToPosition(0)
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
