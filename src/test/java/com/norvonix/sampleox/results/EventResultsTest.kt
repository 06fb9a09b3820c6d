/*
 * Walks a logged-in taster, after one saved IPA rating, from the event panel into the event's
 * results. It pages right from the palate-score header to the IPA's tasting header, pages back
 * left until the taster's name shows, then returns to the panel with Back.
 */
package com.norvonix.sampleox.results

import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreHeaderBinding
import com.norvonix.sampleox.databinding.TastingResultsTastingHeaderBinding
import org.junit.Assert.assertTrue
import org.junit.Test

class EventResultsTest : ResultsAppTest() {

    @Test
    fun eventResultsFromThePanelWithPreviousAndNext() {
        startLoggedIn()
        rateIpa("beer-aroma-mango")
        settle { "Spring Beer Tasting" in shown() }
        tap("Spring Beer Tasting")
        // the panel shows Results once it has read back the taster's ratings
        settle { nav.currentDestination?.id == R.id.eventPanel && activity.getString(R.string.results) in shown() }
        tap(activity.getString(R.string.results))
        on(R.id.results)
        // Child 1 of the results list holds the palate-score header binding; its pageRight click
        // must bring up a page naming the rated IPA.
        DataBindingUtil.findBinding<TastingResultsPalateScoreHeaderBinding>(list().getChildAt(1))!!.pageRight.performClick()
        settle { "Ridge IPA" in shown() }
        DataBindingUtil.findBinding<TastingResultsTastingHeaderBinding>(find("Ridge IPA"))!!.pageLeft.performClick()
        settle { "Tom Taster" in shown() }
        activity.onBackPressed()
        on(R.id.eventPanel)
    }
}
