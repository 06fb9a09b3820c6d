package com.norvonix.sampleox.events

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.norvonix.sampleox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** A tall screen: several event rows fit, and the list still pages as it scrolls. */
@Config(qualifiers = "h1600dp")
class DashboardTest : EventsAppTest() {

    /** The seed plus nine more public events: 12 listed, more than the dashboard's page of 10. */
    private fun seedTwelvePublicEvents() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val events = seed.getAsJsonArray("events")
        val cider = events.map { it.asJsonObject }.first { it["id"].asString == "e-cider" }
        for (i in 1..9) events.add(cider.deepCopy().apply {
            addProperty("id", "e-more-$i"); addProperty("name", "More Tasting $i"); add("tastings", com.google.gson.JsonArray())
        })
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("stubserver.seed", file.path)
        StubServer.reset()
    }

    @After
    fun defaultSeed() {
        System.clearProperty("stubserver.seed")
    }

    /** Ends a pull as the layout does once its spinner has settled (that animation needs drawn frames, which Robolectric doesn't make). */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    private fun refreshing() = (screen.requireView() as SwipeRefreshLayout).isRefreshing

    @Test
    fun pagesAsTheListScrollsRefreshesAndOpensScreens() {
        seedTwelvePublicEvents()
        start()
        // the join-code row and the first page of 10 events, featured first
        settle { list().adapter!!.itemCount == 11 && list().findViewById<View>(R.id.joinCode) != null }
        assertTrue(shown().contains("Spring Beer Tasting"))
        list().findViewById<View>(R.id.joinCode).performClick()
        settle { nav.currentDestination?.id == R.id.joinCode }
        activity.onBackPressedDispatcher.onBackPressed()
        // the screen comes back with a reload of the first page
        settle { nav.currentDestination?.id == R.id.dashboard && list().adapter!!.itemCount == 11 && !refreshing() }

        list().scrollBy(0, 100_000)
        settle { list().adapter!!.itemCount == 13 }
        list().scrollBy(0, -100_000)
        pull(screen.requireView() as SwipeRefreshLayout)
        // a refresh starts over from the first page
        settle { list().adapter!!.itemCount == 11 && !refreshing() }
        settle { shown().contains("Cider Evening") }
        tap("Cider Evening")
        settle { nav.currentDestination?.id == R.id.eventPanel && shown().contains("Orchard Cider") }
        assertEquals("Cider Evening", activity.supportActionBar?.title)
    }
}
