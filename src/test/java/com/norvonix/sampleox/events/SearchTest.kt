/*
 * Exercises the search tab. Typing into the SearchView's field lists matching events, a blank
 * query hides the result list, and a tapped row opens that event's panel. Matches come from event
 * names and from tasting names, and each step waits on shown text or list visibility instead of a
 * fixed delay.
 */
package com.norvonix.sampleox.events

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvonix.sampleox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so the rows of both matching events fit. */
@Config(qualifiers = "h1600dp")
class SearchTest : EventsAppTest() {

    @Test
    fun typingListsMatchesBlankShowsHomeAndARowOpensThePanel() {
        start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.search
        settle { nav.currentDestination?.id == R.id.search_home && views<SearchView>(activity.window.decorView).isNotEmpty() }
        // Text is set on the EditText inside the SearchView, found by appcompat's search_src_text
        // id.
        val field = views<SearchView>(activity.window.decorView).first().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)

        field.setText("cider")
        // "Cider Evening" by its name, "Spring Beer Tasting" by its Orchard Cider tasting
        settle { list().visibility == View.VISIBLE && shown().containsAll(listOf("Cider Evening", "Spring Beer Tasting")) }
        assertFalse(shown().contains("Autumn Preview"))

        // A single space counts as blank: the results list goes GONE instead of showing matches.
        field.setText(" ")
        settle { list().visibility == View.GONE }

        field.setText("orchard")
        settle { shown().contains("Cider Evening") }
        tap("Cider Evening")
        settle { nav.currentDestination?.id == R.id.eventPanel && shown().contains("Orchard Cider") }
        // The action bar title confirms which event's panel opened.
        assertEquals("Cider Evening", activity.supportActionBar?.title)
    }
}
