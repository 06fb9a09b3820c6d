/*
 * Runs each tasting screen end to end against StubServer. Hedonic ratings, full and simple
 * descriptions, and combo ratings are made through the UI, saved, and followed into the sample
 * results. A success is checked as the rating id on the server and as a database row whose
 * needsUpload is false. Other tests cover the unsaved-changes prompt, an event that asks before
 * submitting, and an offline save kept on the device until network callbacks report the network
 * back.
 */
package com.norvonix.sampleox.tastings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.SearchView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeTastingFragment
import com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeTastingFragment
import com.norvonix.sampleox.ui.tastings.hedonic.HedonicTastingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import stubserver.StubServer

class TastingJobsTest : TastingsAppTest() {

    /**
     * A getter, so the id is read at each use, after the test's session exists.
     */
    private val me get() = SessionsService.getCurrentUser()!!.id

    /** The user's ratings of a tasting kept on the device: rating id to "still to upload". */
    private fun kept(tastingId: String) =
        offMain { AppDatabase.invoke().ratingsDao().queryRatings(listOf(tastingId), me) }.associate { it.ratingId to it.needsUpload }

    /**
     * single() fails unless exactly one hedonic rating of the tasting is stored for the user.
     */
    private fun comment(tastingId: String) =
        offMain { AppDatabase.invoke().ratingsDao().queryHedonicRatings(listOf(tastingId), listOf(me)) }.single().comment

    /**
     * The first SeekBar inside the row that shows the neutral label.
     */
    private fun hedonicSlider() = allViews(row("Neither Like Nor Dislike")).filterIsInstance<SeekBar>().first()

    @Test
    fun hedonicRatingIsSavedUploadedAndOpensTheSampleResults() {
        openTasting("tg-spring-lager")
        val ratingObservable = (screen as HedonicTastingFragment).viewModel.ratingObservable
        // Counted before a tab round trip; an equal count afterwards shows the view left behind
        // dropped its observer.
        val watching = observers(ratingObservable).count()
        toAnotherTabAndBack()
        assertEquals(watching, observers(ratingObservable).count())
        tap("Like Very Much")
        done()
        settle { nav.currentDestination?.id == R.id.sample_results }
        // single() also proves exactly one rating reached the server for this user.
        val id = StubServer.ratingIds(me).single()
        // false means the stored row no longer needs an upload.
        assertEquals(mapOf(id to false), kept("tg-spring-lager"))
        // The Like Very Much tap is stored as value 1.
        assertEquals(1, offMain { AppDatabase.invoke().ratingsDao().queryHedonicRatings(listOf("tg-spring-lager"), listOf(me)) }.single().value)
    }

    @Test
    fun fullDescriptionWithFlavourPickerColourPickerAndUndoIsUploaded() {
        openTasting("tg-spring-ipa")
        assertFalse(menuItem(R.id.action_done).isEnabled)   // only the required defaults
        tap("Show more tastes")
        tap("Show more mouthfeel")
        assertTrue(shown().containsAll(listOf("sourness", "astringent")))
        assertTrue(menuItem(R.id.action_done).isEnabled)

        val ratingObservable = (screen as DescribeTastingFragment).viewModel.ratingObservable
        // Counted before leaving for the flavour picker and compared after returning.
        val watching = observers(ratingObservable).count()
        tap(activity.getString(R.string.describe_rating_flavors_selected, 0))          // the aroma selector
        settle { nav.currentDestination?.id == R.id.flavorpicker && shown().contains("View all") }
        // Expands and collapses the list before any pick, so picking is tested after the toggle.
        tap("View all")
        tap("View less")
        tap("Hoppy")
        tap("Lemon")
        menuItem(R.id.action_search).performClick()
        val search = allViews(activity.window.decorView).filterIsInstance<SearchView>().first()
        // A query with no match must show the no-results text before the real search.
        search.setQuery("xyz", false)
        settle { shown().contains(activity.getString(R.string.flavor_picker_search_no_results)) }
        search.setQuery("man", false)
        settle { true }
        tap("Mango")
        done()
        settle { nav.currentDestination?.id == R.id.describe }
        // Lemon from the list and Mango from the search make the two selected.
        assertTrue(shown().containsAll(listOf("2 selected", "lemon", "mango")))
        assertEquals(watching, observers(ratingObservable).count())

        // Seeking to 1f labels the row high; this is the only bitterness change, read back as "2"
        // at the end.
        seek(allViews(row("BITTERNESS")).filterIsInstance<SeekBar>().first(), 1f)
        assertTrue("high" in texts(row("BITTERNESS")))

        tap("Color")
        settle { nav.currentDestination?.id == R.id.colorpicker }
        assertEquals("color", activity.supportActionBar?.title)
        // 0.8f on the colour slider must show Dark Brown once back on describe.
        seek(allViews(screen.requireView()).filterIsInstance<SeekBar>().first(), 0.8f)
        done()
        settle { nav.currentDestination?.id == R.id.describe }
        assertTrue(shown().contains("Dark Brown"))

        var lemon = find("lemon")
        // Climbs from the text to the first long-clickable ancestor, the row that starts
        // selection.
        while (!lemon.isLongClickable) lemon = lemon.parent as android.view.View
        lemon.performLongClick()
        menuItem(R.id.action_delete).performClick()
        settle { shown().contains("lemon deleted") }
        tap(activity.getString(R.string.action_undo))
        assertTrue(shown().contains("lemon"))
        // the last aroma row, deleted and put back, takes its own place again
        val aromas = (screen as DescribeTastingFragment).viewModel.rating!!.aromas.map { it.flavor.id }
        // Flavour ids carry the beer-aroma- prefix, and the row shows the rest.
        val lastName = aromas.last().removePrefix("beer-aroma-")
        var last = find(lastName)
        while (!last.isLongClickable) last = last.parent as android.view.View
        last.performLongClick()
        menuItem(R.id.action_delete).performClick()
        settle { shown().contains("$lastName deleted") }
        tap(activity.getString(R.string.action_undo))
        // Comparing the whole id lists checks order, not just presence.
        assertEquals(aromas, (screen as DescribeTastingFragment).viewModel.rating!!.aromas.map { it.flavor.id })
        allViews(row("Tastes")).filterIsInstance<ImageView>().first { it.isClickable }.performClick()   // edit
        settle { true }
        menuItem(R.id.action_delete_all).performClick()
        // Delete all shows the plural message and removes mango from view before the undo.
        settle { shown().contains(activity.getString(R.string.multiple_flavors_deleted)) && !shown().contains("mango") }
        tap(activity.getString(R.string.action_undo))
        assertTrue(shown().containsAll(listOf("lemon", "mango")))

        done()
        settle { nav.currentDestination?.id == R.id.sample_results }
        val id = StubServer.ratingIds(me).single()
        assertEquals(mapOf(id to false), kept("tg-spring-ipa"))
        // Maps each stored flavour id of this rating to its uploaded value.
        val saved = offMain { AppDatabase.invoke().ratingsDao().queryDescriptionRatingsForUserByRatingId(listOf(id), me) }.associate { it.rating.flavorId to it.rating.value }
        assertTrue(saved.keys.containsAll(listOf("beer-aroma-lemon", "beer-aroma-mango")))
        assertEquals("2", saved["beer-taste-bitter"])
    }

    @Test
    fun simpleDescriptionNeedsATickedFlavour() {
        openTasting("tg-spring-cider")
        // Done starts off because no flavour is ticked yet.
        assertFalse(menuItem(R.id.action_done).isEnabled)
        // the list made for the view that a tab switch replaced no longer follows the rating
        val ratingObservable = (screen as SimpleDescribeTastingFragment).viewModel.ratingObservable
        val watching = observers(ratingObservable).count()
        toAnotherTabAndBack()
        assertEquals(watching, observers(ratingObservable).count())
        tap("green apple")
        tap("tart")
        assertTrue(menuItem(R.id.action_done).isEnabled)
        done()
        settle { nav.currentDestination?.id == R.id.sample_results }
        assertEquals(mapOf(StubServer.ratingIds(me).single() to false), kept("tg-spring-cider"))
    }

    @Test
    fun comboRemindsOfTheHedonicSliderThenUploadsWithTheComment() {
        openTasting("tg-spring-stout")
        closeHelpOverlay()
        assertFalse(menuItem(R.id.action_done).isEnabled)
        tap("Show more tastes")
        // Done turns on while the hedonic slider is still untouched.
        assertTrue(menuItem(R.id.action_done).isEnabled)
        done()
        // Done with the untouched slider shows the reminder and stays on combo.
        assertTrue(shown().contains(activity.getString(R.string.hedonic_rating_reminder)))
        assertEquals(R.id.combo, nav.currentDestination?.id)
        seek(hedonicSlider(), 0.9f)
        allViews(screen.requireView()).filterIsInstance<EditText>().first().setText("Roasty")
        done()
        settle { nav.currentDestination?.id == R.id.sample_results }
        assertEquals(mapOf(StubServer.ratingIds(me).single() to false), kept("tg-spring-stout"))
        // The comment typed before the second Done is stored with the rating.
        assertEquals("Roasty", comment("tg-spring-stout"))
    }

    @Test
    fun comboWithTheSimplePickerTicksFlavours() {
        openTasting("tg-cider-combo", "Cider Evening")
        tap("green apple")
        assertTrue(menuItem(R.id.action_done).isEnabled)
        seek(hedonicSlider(), 0.2f)
        done()
        settle { nav.currentDestination?.id == R.id.sample_results }
        assertEquals(mapOf(StubServer.ratingIds(me).single() to false), kept("tg-cider-combo"))
    }

    @Test
    fun backWithUnsavedChangesAsksAndDiscards() {
        openTasting("tg-spring-lager")
        tap("Like Slightly")
        back()
        assertEquals(activity.getString(R.string.rating_not_saved_confirmation_msg), dialogMessage())
        // The negative button discards: the panel returns and nothing reaches the server.
        dialog()!!.getButton(android.app.Dialog.BUTTON_NEGATIVE).performClick()
        settle { nav.currentDestination?.id == R.id.eventPanel }
        assertTrue(StubServer.ratingIds(me).isEmpty())
    }

    @Test
    fun anEventThatKeepsRatingsFinalAsksBeforeSubmitting() {
        withEventSeeded("e-spring", "allowEditRatings", false) {
            openTasting("tg-spring-lager")
            tap("Like Moderately")
            done()
            assertEquals(activity.getString(R.string.tasting_finish_rating_text), dialogMessage())
            // The dialog stands between Done and the upload.
            assertTrue(StubServer.ratingIds(me).isEmpty())
            dialog()!!.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick()
            settle { nav.currentDestination?.id == R.id.sample_results }
            assertEquals(1, StubServer.ratingIds(me).size)
        }
    }

    @Test
    fun aRatingMadeOfflineIsKeptAndUploadedWhenTheNetworkReturns() {
        openTasting("tg-spring-lager")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The lost and available callbacks are both given this one network object.
        val network = ShadowNetwork.newInstance(1)
        // Kept so the connected state can be restored afterwards.
        val online = cm.activeNetworkInfo
        // With the server stopped as well, an upload attempt cannot succeed.
        StubServer.stop()
        try {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
            shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
            settle { !SampleOxApp.hasNetworkConnection }
            tap("Like Slightly")
            done()
            settle { shown().contains(activity.getString(R.string.error_saving_rating)) }
        } finally {
            // Restarts the server even when a wait above fails, so later tests find it running.
            StubServer.start()
        }
        // single() proves exactly one rating was kept; it is flagged for upload and absent from
        // the server.
        val id = kept("tg-spring-lager").keys.single()
        assertEquals(mapOf(id to true), kept("tg-spring-lager"))
        assertTrue(StubServer.ratingIds(me).isEmpty())

        shadowOf(cm).setActiveNetworkInfo(online)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        // The wait ends only when the server holds the kept id and its row no longer needs an
        // upload.
        settle { StubServer.ratingIds(me) == listOf(id) && kept("tg-spring-lager") == mapOf(id to false) }
    }
}
