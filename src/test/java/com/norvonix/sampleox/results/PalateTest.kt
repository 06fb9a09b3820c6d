/*
 * Follows the palate tab from its home through a drink's style results and a style's details into
 * the sample results of the rated IPA. It also checks that a logged-out user gets a login row
 * leading to the login screen.
 */
package com.norvonix.sampleox.results

import com.norvonix.sampleox.R
import com.norvonix.sampleox.ui.palate.PalateHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PalateTest : ResultsAppTest() {

    @Test
    fun palateHomeStyleResultsAndDetails() {
        startLoggedIn()
        val rating = rateIpa("beer-aroma-mango")
        openTab(R.id.palate)
        // the list made for the view that a tab switch replaced no longer follows the season stats
        val seasonStats = (screen as PalateHomeFragment).viewModel.seasonStatDataObservable
        // Taken before a round trip through home; the same count afterwards shows the replaced
        // view's observer was removed.
        val watching = observers(seasonStats).count()
        openTab(R.id.home)
        openTab(R.id.palate)
        assertEquals(watching, observers(seasonStats).count())
        tap("Beer")
        on(R.id.palate_style_results)
        // The style results screen titles itself with the tapped category.
        assertEquals("Beer", activity.supportActionBar!!.title)
        tap("IPA")
        on(R.id.palate_style_detailed_results)
        // The RATING_ID argument checked next ties this tap to the rating saved at the start.
        tap("RI")
        on(R.id.sample_results)
        assertEquals(rating.ratingId, nav.currentBackStackEntry!!.arguments!!.getString("RATING_ID"))
    }

    @Test
    fun loggedOutPalateShowsTheLoginRow() {
        startLoggedOut()
        openTab(R.id.palate)
        tap("Login")
        on(R.id.login)
    }
}
