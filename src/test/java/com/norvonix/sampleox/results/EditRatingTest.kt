/*
 * Edits a rating from the sample results. The lager is rated 3 with a note, and results show Like
 * Slightly (6). The edit action opens the hedonic screen, and choosing Like Extremely and done
 * returns to results showing (9).
 */
package com.norvonix.sampleox.results

import com.norvonix.sampleox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EditRatingTest : ResultsAppTest() {

    @Test
    fun editFromResultsOpensTheRatingAndRefreshesTheResults() {
        startLoggedIn()
        openResults(rateLager(3, "Crisp"))
        assertTrue(" Like Slightly (6) " in shown())
        tap(activity.getString(R.string.sample_results_edit_rating_title))
        on(R.id.hedonic)
        tap("Like Extremely")
        menuItem(R.id.action_done).performClick()
        on(R.id.sample_results)
        settle { " Like Extremely (9) " in shown() }
        // The note is shown once after the edit, neither dropped nor repeated.
        assertEquals(listOf("Crisp"), shown().filter { it == "Crisp" })
    }
}
