package com.norvonix.sampleox.tastings

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import com.norvonix.sampleox.ui.overlay.NewFullScreenOverlayView
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.ui.tastings.TastingListItemView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A tasting screen reached as a user reaches it: the home tab, an event, one of its tastings. */
@Config(qualifiers = "h1600dp")
abstract class TastingsAppTest : BaseAppTest() {

    protected lateinit var activity: MainActivity

    /** Like idleUntil, with the main looper's clock moving, so delays, animations and snackbars run. */
    protected fun settle(timeoutMs: Long = 15_000, done: () -> Boolean) = idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    protected val nav: NavController
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    protected val screen: Fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    protected fun shown(): List<String> = texts(activity.window.decorView)

    protected fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun shownText(text: String): View? =
        allViews(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the shown text (scrolling the screen's lists to it): the click goes to its nearest clickable ancestor. */
    protected fun tap(text: String) {
        var v: View? = find(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle { true }
    }

    /** The list row (or view) showing the text, the lists scrolled to it. */
    protected fun row(text: String): View {
        var v = find(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** A tap-seek at a fraction of the bar's track, as a finger lifts there. */
    protected fun seek(bar: SeekBar, fraction: Float) {
        val x = bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight)
        val t = SystemClock.uptimeMillis()
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, bar.height / 2f, 0))
        settle { true }
    }

    /** Runs blocking work (database reads, flavour map loads) off the main thread, as Room requires. */
    protected fun <T> offMain(work: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { work() }).get()

    protected fun find(text: String): View {
        var v = shownText(text)
        if (v == null) {
            for (list in allViews(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }) {
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    list.scrollToPosition(i)
                    settle { true }
                    v = shownText(text) ?: continue
                    break
                }
                if (v != null) break
            }
        }
        return v ?: throw AssertionError("no '$text' in ${shown()}")
    }

    /** The action bar's menu item, as shown. */
    protected fun menuItem(id: Int): ActionMenuItemView =
        allViews(activity.window.decorView).filterIsInstance<ActionMenuItemView>().first { it.itemData.itemId == id }

    /** The dialog on screen, if any. */
    protected fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    protected fun dialogMessage(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The first visit of a full combo covers the screen with the tasting help; a tap closes it. */
    protected fun closeHelpOverlay() {
        allViews(activity.window.decorView).filterIsInstance<NewFullScreenOverlayView>().forEach { it.performClick() }
        settle { true }
    }

    /** Shows another tab and comes back: the screen's view is made again, the screen itself kept. */
    protected fun toAnotherTabAndBack() {
        activity.findViewById<View>(R.id.palate).performClick()
        settle { nav.graph.id == R.id.palate && screen.view != null }
        activity.findViewById<View>(R.id.home).performClick()
        settle { nav.graph.id == R.id.home && screen.view != null }
    }

    protected fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle { true }
    }

    protected fun done() {
        menuItem(R.id.action_done).performClick()
        settle { true }
    }

    /** Starts the app, opens the Spring Beer Tasting from the home list and then the tasting of the brand. */
    protected fun openTasting(tastingId: String, event: String = "Spring Beer Tasting") {
        activity = launchMain().get()
        settle { shownText(event) != null }
        tap(event)
        settle { nav.currentDestination?.id == R.id.eventPanel && allViews(screen.requireView()).any { it is TastingListItemView && it.tasting?.id == tastingId } }
        allViews(screen.requireView()).first { it is TastingListItemView && it.tasting?.id == tastingId }.performClick()
        settle { nav.currentDestination?.id != R.id.eventPanel && screen.view != null }
    }
}
