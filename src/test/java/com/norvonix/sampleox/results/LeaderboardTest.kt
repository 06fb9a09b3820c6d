/*
 * Opens the leaderboard from the results of one IPA rating and checks its ranks, scores and
 * own-row flags. It also checks that a round trip to the leaderboard leaves the results'
 * observable with the same observer count.
 */
package com.norvonix.sampleox.results

import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.TastingResultsLeaderboardEntryBinding
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class LeaderboardTest : ResultsAppTest() {

    @Test
    fun leaderboardFromTheResultsRow() {
        startLoggedIn()
        openResults(rateIpa("beer-aroma-mango"))
        tap(activity.getString(R.string.sample_results_leaderboard_title))
        on(R.id.leaderboard)
        // equal scores share a rank; the taster's own row is marked
        assertEquals(listOf("Leaderboard", "1.", "Alex Hop", "90", "2.", "Sam Malt", "30", "2.", "Tom Taster", "30"), listTexts())
        // Children 1 to 3 follow the header at child 0, so the flags line up with the three ranked
        // rows.
        val mine = (1..3).map { DataBindingUtil.findBinding<TastingResultsLeaderboardEntryBinding>(list().getChildAt(it))!!.model!!.isMyRating }
        assertEquals(listOf(false, false, true), mine)
        // back on the results, the list made for the view the leaderboard replaced no longer follows them
        activity.onBackPressedDispatcher.onBackPressed()
        on(R.id.sample_results)
        val results = (screen as SampleResultsOverviewFragment).viewModel.currentTastingResultsObservable
        // Counted after one visit, so the second visit must leave no lasting observer behind.
        val watching = observers(results).count()
        tap(activity.getString(R.string.sample_results_leaderboard_title))
        on(R.id.leaderboard)
        activity.onBackPressedDispatcher.onBackPressed()
        on(R.id.sample_results)
        assertEquals(watching, observers(results).count())
    }
}
