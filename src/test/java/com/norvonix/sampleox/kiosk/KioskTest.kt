/*
 * Runs kiosk mode end to end against the stub server. An admin logs in, which starts a new
 * MainActivity that the test builds from the recorded intent, then opens Kiosk, confirms an event
 * and reaches its splash screen. A taster registers, rates a hedonic and a combo tasting, and the
 * completed screen follows once the ratings and the taster are uploaded. A long press on the
 * tenant image leaves kiosk mode, bringing back the action bar and bottom navigation. Helpers walk
 * the decor view tree and wait with idleUntil, so each step proceeds only once its screen or
 * dialog is up.
 */
package com.norvonix.sampleox.kiosk

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.ui.dashboard.TenantEventListFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventCompletedFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventHomeFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventSplashFragment
import com.norvonix.sampleox.ui.overlay.NewFullScreenOverlayView
import com.norvonix.sampleox.ui.panel.EventPanelFragment
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import com.norvonix.sampleox.ui.tastings.combo.ComboTastingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import kotlin.concurrent.thread

/** Kiosk mode as an organisation's admin runs it: event list, splash, taster details, panel, upload, next taster, exit. */
class KioskTest : BaseAppTest() {

    /**
     * Reassigned when login starts the new activity; every helper reads it through the getters
     * below.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so it always reads the activity currently assigned.
     */
    private val root get() = activity.window.decorView
    /**
     * The bottom navigation's visibility constant, compared with View.GONE and View.VISIBLE in the
     * tests.
     */
    private val bottomNav get() = activity.findViewById<View>(R.id.bottom_nav).visibility

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun click(text: String) {
        // Waits until a shown TextView with exactly this text exists, since it may belong to a
        // screen still opening.
        idleUntil { views(root).any { it.isShown && it is TextView && it.text.toString() == text } }
        var v: View? = views(root).first { it.isShown && it is TextView && it.text.toString() == text }
        // Climbs to the nearest clickable ancestor, which gets the click as a touch would.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idleUntil { true }
    }

    private fun type(id: Int, text: String) {
        // Waits until the field is shown, since it belongs to the screen the previous click opens.
        idleUntil { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<EditText>(id).setText(text)
    }

    private fun dialog(): AlertDialog {
        // Only a showing AlertDialog counts, so a dismissed earlier dialog doesn't end the wait.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun dialogMessage() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Null while the NavHostFragment has no primary child; the tests compare it with is.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Opens the first row whose tasting has the given type; first throws if there is none.
     */
    private fun tasting(type: TastingType) =
        views(root).first { it is TastingListItemView && it.tasting?.type == type }.performClick()

    /** Logs in as the kiosk organisation's admin, opens Kiosk from the profile and starts the event. */
    private fun startKioskEvent() {
        activity = launchMain().visible().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        click("Login")
        type(R.id.email, "admin@oxbrewhouse.example")
        type(R.id.password, "Brewhouse#Admin1")
        click("Log in")
        // Login starts a new activity that Robolectric records but doesn't launch, so the test
        // builds it from the recorded intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        click("Kiosk")
        click("Brewhouse Kiosk Day")
        // The positive button confirms the dialog that opening the event shows.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { screen() is KioskEventSplashFragment }
    }

    /** Pulls the list down: the layout shows its spinner and calls its refresh listener (the end of its drag animation, which Robolectric doesn't draw). */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Setting isRefreshing first makes the later wait on !isRefreshing end only after the
        // listener's work resets it.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun kioskRound() {
        startKioskEvent()
        // In kiosk mode the action bar is hidden and the bottom navigation is GONE; both come back
        // after the long press below.
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.GONE, bottomNav)

        click("Start")
        idleUntil { screen() is KioskEventHomeFragment }
        type(R.id.name, "Kim Walkup")
        type(R.id.email, "kim@walkup.example")
        click("Start")
        idleUntil { screen() is EventPanelFragment && views(root).any { it is TastingListItemView } }
        // The taster is read from the activity-scoped EventPanelViewModel; its id finds the
        // uploads and the stored record below.
        val taster = ViewModelProvider(activity)[EventPanelViewModel::class.java].user!!

        tasting(TastingType.HEDONIC)
        click("Like Very Much")
        // The done action is clicked only once it is enabled after the choice.
        idleUntil { activity.findViewById<View>(R.id.action_done).isEnabled }
        activity.findViewById<View>(R.id.action_done).performClick()
        idleUntil { screen() is EventPanelFragment && views(root).any { it is TastingListItemView } }
        tasting(TastingType.COMBO)
        // The first combo covers the screen with the tasting help; the taster taps it away.
        idleUntil { screen() is ComboTastingFragment && views(root).any { it is NewFullScreenOverlayView } }
        views(root).first { it is NewFullScreenOverlayView }.performClick()
        // Runs one second of the main looper's clock so the overlay's dismissal can finish before
        // the slider is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { views(root).none { it is NewFullScreenOverlayView } && views(root).any { it is SeekBar && it.isShown } }
        val slider = views(root).first { it is SeekBar && it.isShown }
        // Five DPAD_RIGHT key presses move the shown SeekBar by key events instead of a drag.
        repeat(5) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        idleUntil { activity.findViewById<View>(R.id.action_done).isEnabled }
        activity.findViewById<View>(R.id.action_done).performClick()

        // The full panel was submitted: the taster and both ratings are on the server, the taster is kept as uploaded.
        idleUntil { screen() is KioskEventCompletedFragment }
        // Two rating ids on the server: one for the hedonic and one for the combo tasting.
        assertEquals(2, StubServer.ratingIds(taster.id).size)
        var stored: com.norvonix.sampleox.domain.users.database.UserRecord? = null
        // Room refuses queries on the main thread, so the lookup runs on a new thread and join
        // waits for it.
        thread { stored = AppDatabase().usersDao().findUserById(taster.id) }.join()
        assertEquals("Kim Walkup", stored!!.name)
        assertFalse(stored!!.needsUpload)

        click(app.getString(R.string.action_done))
        idleUntil { screen() is KioskEventSplashFragment }
        // A long press on the tenant image leaves kiosk mode for the tenant's event list.
        activity.findViewById<View>(R.id.tenantImageView).performLongClick()
        idleUntil { screen() is TenantEventListFragment }
        assertEquals(View.VISIBLE, bottomNav)
        assertTrue(activity.supportActionBar!!.isShowing)
        val list = views(root).first { it is SwipeRefreshLayout } as SwipeRefreshLayout
        pullToRefresh(list)
        // Waiting on !isRefreshing covers the refresh listener's whole round trip.
        idleUntil { !list.isRefreshing }
        // The kiosk event is still listed after the refresh.
        assertTrue(texts(root).contains("Brewhouse Kiosk Day"))
    }

    @Test
    fun tasterNameIsRequiredAndEmailChecked() {
        startKioskEvent()
        click("Start")
        idleUntil { screen() is KioskEventHomeFragment }
        // Start with no name opens the no-name dialog instead of moving on.
        click("Start")
        assertEquals(app.getString(R.string.kiosk_register_no_name), dialogMessage())
        // The neutral button closes the dialog, leaving the form to be filled in.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        type(R.id.name, "Kim Walkup")
        // An address with no domain suffix is rejected with the invalid-email dialog, even with a
        // name given.
        type(R.id.email, "kim@walkup")
        click("Start")
        assertEquals(app.getString(R.string.kiosk_register_invalid_email), dialogMessage())
        // The taster stays on the registration screen after the rejected address.
        assertTrue(screen() is KioskEventHomeFragment)
    }
}
