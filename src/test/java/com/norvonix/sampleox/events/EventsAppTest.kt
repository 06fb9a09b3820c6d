/*
 * Base for the events tests. It starts MainActivity and exposes the navigation controller, the
 * current screen's fragment and helpers that find views, texts and dialogs in the live view tree.
 * start must come first, because nav, screen, list and the helpers all read the activity it sets.
 * After each action, tests call settle to run the main looper until their condition holds.
 */
package com.norvonix.sampleox.events

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity driven as a user drives it: the current tab's screen, its list, texts and dialogs. */
abstract class EventsAppTest : BaseAppTest() {

    /**
     * lateinit: any use before start() throws UninitializedPropertyAccessException.
     */
    protected lateinit var activity: MainActivity

    protected fun start(intent: Intent? = null) {
        // With an intent, the activity is built and set up from it directly; with null, the elvis
        // operator falls back to launchMain.
        activity = (intent?.let { Robolectric.buildActivity(MainActivity::class.java, it).setup() } ?: launchMain()).get()
    }

    /** Like idleUntil, with the main looper's clock moving, so coroutine delays and frames run. */
    protected fun settle(timeoutMs: Long = 15_000, done: () -> Boolean) = idleUntil(timeoutMs) {
        // Each check first advances the main looper's clock by 50 ms and runs what became due,
        // then evaluates done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /**
     * Read anew on each access, so it always follows the activity that start last set.
     */
    protected val nav: NavController
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /**
     * The primary child of the NavHostFragment, that is the fragment of the current destination;
     * either !! throws while none is set.
     */
    protected val screen: Fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    protected fun list(): RecyclerView = screen.requireView().findViewById(R.id.recycler_view)

    protected fun shown(): List<String> = texts(activity.window.decorView)

    protected inline fun <reified T : View> views(root: View = screen.requireView()): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth-first, each parent before its children, with the root included, so a root of type T is
     * returned by views too.
     */
    protected fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text: the click goes to its nearest clickable ancestor, as a touch would. */
    protected fun tap(text: String) {
        // Only shown TextViews whose text is exactly equal count; the first in depth-first order
        // wins, and first throws if none matches.
        var v: View? = views<TextView>(activity.window.decorView).first { it.isShown && it.text.toString() == text }
        // Climbs parents until a clickable view, stopping at null once the parent is no longer a
        // View.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Null unless the latest dialog is an AlertDialog that is still showing and has a message
     * view.
     */
    protected fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
