package com.norvonix.sampleox.results

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.PopoverDialogActivity
import com.norvonix.sampleox.databinding.CommonItemBarChartRowBinding
import com.norvonix.sampleox.ui.results.SampleResultsOverviewViewAdapter
import com.norvonix.sampleox.ui.results.badges.NewBadgeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SampleResultsTest : ResultsAppTest() {

    private fun chartRow(label: String) = DataBindingUtil.findBinding<CommonItemBarChartRowBinding>(find(label))!!.model!!

    @Test
    fun overviewAfterRatingWithScoreHelpAndNewBadge() {
        startLoggedIn()
        val rating = rateStout(1, "Roasty and smooth")
        openResults(rating)
        // header: event, sample (blind), date, liking, comment; sample score 20 of 50; 5 rated, 2 found, 3 missed
        assertEquals(listOf("Sample 103", "Spring Beer Tasting", "Sample 103", "Beer Flavor Map", "Rated 0 minutes ago", "B",
            "20", "50", "5", "2", "3", "Roasty and smooth", " Like Very Much (8) "), texts(list().getChildAt(0)))
        // group results: Alex and the taster both found the roasted aroma of the baseline; nobody the caramel
        val red = ContextCompat.getColor(activity, R.color.colorBrandRed)
        with(chartRow("roasted")) { assertEquals(listOf(red, true, 1f), listOf(labelColor, showIcon, barPercentage)) }
        with(chartRow("caramel")) { assertEquals(listOf(false, 0f), listOf(labelColor == red, barPercentage)) }

        // the new badge: the taster's first stout
        val popover = shadowOf(activity).nextStartedActivity
        assertEquals(NewBadgeFragment::class.java.name, popover.getStringExtra("FragmentClassName"))
        val badge = Robolectric.buildActivity(PopoverDialogActivity::class.java, popover).setup().get()
        settle { texts(badge.window.decorView).isNotEmpty() }
        assertTrue(texts(badge.window.decorView).containsAll(listOf("First Stout", "You rated your first Stout.")))

        // pull to refresh shows what the server now holds
        rating.hedonicRating.comment = "Even better the next day"
        save(rating)
        pullToRefresh()
        assertTrue("Even better the next day" in shown())
        // the badge was shown once; the refreshed result does not open it again
        assertNull(shadowOf(activity).nextStartedActivity)

        tap(activity.getString(R.string.how_scoring_work))
        on(R.id.score_help)
        assertTrue(shown().any { it.startsWith("Your sample score shows") })
    }

    /** A restricted event's results keep its scores back and say so. */
    @Test
    fun aRestrictedEventsResultsShowTheRestrictedNotice() {
        withEventSeeded("e-spring", "restricted", true) {
            startLoggedIn()
            openResults(rateLager(2))
            val adapter = list().adapter!!
            assertTrue((0 until adapter.itemCount).any { adapter.getItemViewType(it) == SampleResultsOverviewViewAdapter.ITEM_TYPE_RESTRICTED_RESULTS })
        }
    }

    /** The style card asks palates/products for the brand's flavour map, which names its product. */
    @Test
    fun styleCardOpensTheStyleDetails() {
        startLoggedIn()
        openResults(rateStout(4, ""))
        tap("Stout")
        on(R.id.palate_style_detailed_results)
        assertEquals("Stout", activity.supportActionBar!!.title)
        listTexts().let { assertTrue(it.toString(), it.containsAll(listOf("roasted", "caramel"))) }
    }
}
