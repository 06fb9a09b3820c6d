/*
 * Checks the one-time help around a combo tasting: the flavour-map onboarding popover, the tasting
 * help overlay and the new-badge popover after a first stout, plus screen timing events and error
 * reports. Each popover test sets both SharedPreferences shown-versions so that only the help
 * under test is due: 0 makes it due, and the fragment's current constant marks it as seen. The
 * test then launches MainActivity, opens the event panel and reaches its combo tasting through
 * openCombo. Popovers open as a PopoverDialogActivity that Robolectric only records, so the test
 * builds that activity from the recorded intent and drives its ViewPager2 pages.
 */
package com.norvonix.sampleox.popovers

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.FirebaseApp
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.activities.PopoverDialogActivity
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.system.SharedPreferences
import com.norvonix.sampleox.ui.overlay.NewFullScreenOverlayView
import com.norvonix.sampleox.ui.overlay.ShowcaseShape
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import com.norvonix.sampleox.ui.tastings.combo.ComboTastingFragment
import com.raygun.raygun4android.RUM
import com.raygun.raygun4android.RaygunClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Popovers (new badges, flavour-map onboarding), the tasting help overlay and analytics, as a user meets them. */
@Config(qualifiers = "w411dp-h891dp")
class PopoversTest : BaseAppTest() {

    /**
     * Depth-first over the whole tree, root included, each parent before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun click(root: View, text: String) {
        // Waits for a shown TextView with exactly this text, with a 20_000 timeout for slower
        // screens.
        idleUntil(20_000) { views(root).any { it.isShown && it is TextView && it.text.toString() == text } }
        var v: View? = views(root).first { it.isShown && it is TextView && it.text.toString() == text }
        // Climbs to the nearest clickable ancestor, which gets the click as a touch would.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // Settles after each click so pager scrolls and posted layouts finish before the next
        // check.
        settle()
    }

    /** Runs the main looper with the clock moving, so pager scrolls and posted layouts finish. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun screen(activity: MainActivity) =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** From the Spring Beer Tasting panel: its combo tasting (the blind Night Stout). */
    private fun openCombo(activity: MainActivity): ComboTastingFragment {
        val root = activity.window.decorView
        // The combo row is found by tasting type rather than by text.
        idleUntil(20_000) { views(root).any { it is TastingListItemView && it.tasting?.type == TastingType.COMBO } }
        views(root).first { it is TastingListItemView && it.tasting?.type == TastingType.COMBO }.performClick()
        // Waits until the fragment's viewModel reports initialized, then settles one more second
        // before returning.
        idleUntil { (screen(activity) as? ComboTastingFragment)?.viewModel?.initialized == true }
        settle()
        return screen(activity) as ComboTastingFragment
    }

    private fun overlay(activity: MainActivity) =
        views(activity.window.decorView).filterIsInstance<NewFullScreenOverlayView>().singleOrNull()

    @Test
    fun flavorMapOnboardingPopover() {
        // Onboarding version 0 makes the popover due; the help overlay set to its current version
        // stays away.
        SharedPreferences.tastingHasShownFlavorMapOnboardingVersion = 0
        SharedPreferences.tastingHasShownTastingHelpOverlayVersion = ComboTastingFragment.TASTING_HELP_OVERLAY_VERSION
        val activity = launchMain().visible().get()
        click(activity.window.decorView, "Spring Beer Tasting")
        openCombo(activity)

        // nextStartedActivity takes the recorded intent off the queue, so a later call returns
        // null unless a new activity starts.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PopoverDialogActivity::class.java.name, intent.component?.className)
        assertEquals(R.anim.slide_up_in_delay, shadowOf(activity).pendingTransitionEnterAnimationResourceId)

        val popover = Robolectric.buildActivity(PopoverDialogActivity::class.java, intent).setup().visible().get()
        val root = popover.window.decorView
        val pager = views(root).filterIsInstance<ViewPager2>().single()
        settle()
        // Next moves the pager to page 1; back then returns to page 0 instead of closing the
        // popover.
        click(root, app.getString(R.string.action_next))
        assertEquals(1, pager.currentItem)
        popover.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(0, pager.currentItem)
        click(root, app.getString(R.string.action_next))
        click(root, app.getString(R.string.action_get_started))
        // Get started finishes the popover, with slide_down_out as its exit animation.
        assertTrue(popover.isFinishing)
        assertEquals(R.anim.slide_down_out, shadowOf(popover).pendingTransitionExitAnimationResourceId)

        // Shown once per version: the next visit to a combo tasting opens no popover.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        openCombo(activity)
        // The earlier nextStartedActivity call already took the onboarding intent, so null means
        // this visit started nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun tastingHelpOverlay() {
        SharedPreferences.tastingHasShownFlavorMapOnboardingVersion = ComboTastingFragment.FLAVOR_MAP_ONBOARDING_VERSION
        SharedPreferences.tastingHasShownTastingHelpOverlayVersion = 0
        val activity = launchMain().visible().get()
        click(activity.window.decorView, "Spring Beer Tasting")
        openCombo(activity)
        idleUntil { overlay(activity) != null }
        // Reads each showcase item's label text, whichever shape holds it, Circle or Rect.
        val labels = overlay(activity)!!.showcaseViews.map { item ->
            when (val s = item.shape) { is ShowcaseShape.Circle -> s.label?.text; is ShowcaseShape.Rect -> s.label?.text }
        }
        // Four labels, in order: brand, preference, flavours and submit.
        assertEquals(listOf(R.string.tasting_overlay_help_brand, R.string.tasting_overlay_help_preference,
            R.string.tasting_overlay_help_flavors, R.string.tasting_overlay_help_submit).map { app.getString(it) }, labels)

        // A click anywhere on the overlay removes it.
        overlay(activity)!!.performClick()
        settle()
        assertNull(overlay(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        openCombo(activity)
        // On the second visit in the same test, no overlay appears.
        assertNull(overlay(activity))
    }

    @Test
    fun newBadgePopover() {
        SharedPreferences.tastingHasShownFlavorMapOnboardingVersion = ComboTastingFragment.FLAVOR_MAP_ONBOARDING_VERSION
        SharedPreferences.tastingHasShownTastingHelpOverlayVersion = ComboTastingFragment.TASTING_HELP_OVERLAY_VERSION
        val activity = launchMain().visible().get()
        click(activity.window.decorView, "Spring Beer Tasting")
        openCombo(activity)
        val slider = views(activity.window.decorView).first { it is SeekBar && it.isShown }
        // Five DPAD_RIGHT key presses move the shown SeekBar by key events, so done can be
        // enabled.
        repeat(5) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        idleUntil { activity.findViewById<View>(R.id.action_done).isEnabled }
        activity.findViewById<View>(R.id.action_done).performClick()

        // The sample results of the taster's first stout open the new-badge popover.
        idleUntil(20_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(R.anim.slide_up_in_delay, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        val popover = Robolectric.buildActivity(PopoverDialogActivity::class.java, intent).setup().visible().get()
        val root = popover.window.decorView
        val pager = views(root).filterIsInstance<ViewPager2>().single()
        settle()
        // The badge's name shows among the texts once the pager has settled.
        assertTrue(texts(root).contains("First Stout"))
        // Next is tapped itemCount - 1 times to reach the last page: three pages take two taps.
        repeat(pager.adapter!!.itemCount - 1) { click(root, app.getString(R.string.action_next)) }
        click(root, "View Results")
        assertTrue(popover.isFinishing)
        assertEquals(R.anim.slide_down_out, shadowOf(popover).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun analyticsLogsScreenChanges() {
        // Counted before launch so that only this test's timing events are compared.
        val rumBefore = RUM.getTimingEvents().size
        val activity = launchMain().visible().get()
        assertTrue(RaygunClient.isCrashReportingEnabled() && RaygunClient.isRUMEnabled())
        assertTrue(FirebaseApp.getInstanceOrNull() != null)
        click(activity.window.decorView, "Spring Beer Tasting")
        idleUntil { views(activity.window.decorView).any { it is TastingListItemView } }
        // Exactly two new timing events, one for each fragment shown, named by its class.
        assertEquals(listOf("DashboardFragment", "EventPanelFragment"), RUM.getTimingEvents().drop(rumBefore).map { it.name })
    }

    @Test
    fun popoverOfNoFragmentReportsError() {
        launchMain()
        val reportsBefore = RaygunClient.getReports().size
        // The extra names String, which is not a fragment class, so the popover has no fragment to
        // show.
        val intent = Intent(app, PopoverDialogActivity::class.java).putExtra("FragmentClassName", String::class.java.name)
        val popover = Robolectric.buildActivity(PopoverDialogActivity::class.java, intent).setup().get()
        assertTrue(popover.supportFragmentManager.fragments.isEmpty())
        // single: exactly one new report.
        val report = RaygunClient.getReports().drop(reportsBefore).single()
        assertEquals(listOf("Non-fatal", "error"), report.tags)
        assertTrue(report.throwable.message!!.contains(String::class.java.name))
    }
}
