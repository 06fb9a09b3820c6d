package com.norvonix.sampleox.results

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.database.TastingRepository
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import java.time.Duration
import java.util.UUID

/**
 * The results and palate screens reached as a user reaches them: MainActivity, a logged-in taster
 * whose rating the app saved and uploaded (the repository call the rating screens make), then the
 * tabs, rows and buttons of the screens.
 */
@Config(qualifiers = "h1600dp")
abstract class ResultsAppTest : BaseAppTest() {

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

    protected fun list(): RecyclerView = screen.requireView().findViewById(R.id.recycler_view)

    /** Waits for destination [id] with its screen up and its list drawn. */
    protected fun on(id: Int) = settle { nav.currentDestination?.id == id && screen.view != null && screen.isResumed && !refreshing() }

    protected fun refreshing() = (screen.view as? SwipeRefreshLayout)?.isRefreshing == true

    /** Pulls the screen down, as a user does to refresh it. */
    protected fun pullToRefresh() {
        val layout = screen.requireView() as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle { !layout.isRefreshing }
    }

    /** The screen's view showing the text, its list scrolled to it. */
    protected fun find(text: String): View {
        fun shownText() = allViews(screen.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        var v = shownText()
        val list = screen.view?.findViewById<RecyclerView>(R.id.recycler_view)
        if (v == null && list != null) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle { true }
            v = shownText() ?: continue
            break
        }
        return v ?: throw AssertionError("no '$text' in ${shown()}")
    }

    /** Taps the shown text: the click goes to its nearest clickable ancestor, as a touch would. */
    protected fun tap(text: String) {
        var v: View? = find(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle { true }
    }

    /** The texts of the screen's whole list, row by row as it scrolls. */
    protected fun listTexts(): List<String> = (0 until list().adapter!!.itemCount).flatMap { i ->
        list().scrollToPosition(i)
        settle { list().findViewHolderForAdapterPosition(i) != null }
        texts(list().findViewHolderForAdapterPosition(i)!!.itemView)
    }.also { list().scrollToPosition(0); settle { true } }

    /** The action bar's menu item, as shown. */
    protected fun menuItem(id: Int): ActionMenuItemView =
        allViews(activity.window.decorView).filterIsInstance<ActionMenuItemView>().first { it.itemData.itemId == id }

    protected fun openTab(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle { nav.graph.id == id && screen.view != null && !refreshing() }
    }

    private fun <T> await(live: LiveData<T>, done: (T) -> Boolean): T {
        var last: T? = null
        live.observeForever { last = it }
        settle { last?.let(done) == true }
        return last!!
    }

    /** Starts the app and logs the taster in. */
    protected fun startLoggedIn(email: String = "taster@sampleox.example", password: String = "Taster#Pass1") {
        activity = launchMain().get()
        settle { SessionsService.getCurrentUser() != null }
        SessionsService().login(email, password).observeForever { }
        settle { SessionsService.isUserLoggedIn() && SessionsService.getCurrentUser()!!.email == email }
    }

    /** Starts the app with the anonymous session it opens when nobody has logged in. */
    protected fun startLoggedOut() {
        activity = launchMain().get()
        settle { SessionsService.getCurrentUser()?.isAnonymous == true }
    }

    protected fun event(id: String = "e-spring"): TastingEvent {
        // As a screen would on its next load: a load that failed (the log in may still be settling) is asked again.
        repeat(2) { await(EventsService(app).loadEvent(id)) { it.status != Status.LOADING }.data?.let { return it } }
        return await(EventsService(app).loadEvent(id)) { it.data != null }.data!!
    }

    /** Saves and uploads [rating] as the rating screens do. */
    protected fun save(rating: TastingRating) {
        val repo = with(AppDatabase.invoke()) { TastingRepository.getInstance(tastingDao(), ratingsDao(), brandDao(), usersDao()) }
        check(await(repo.saveRating(rating)) { it.status != Status.LOADING }.status == Status.SUCCESS)
    }

    private fun <T : TastingRating> rate(tastingId: String, make: (SampleTasting, Taster) -> T): T {
        val tasting = event().tastings.first { it.id == tastingId }
        return make(tasting, Taster.currentUserOrKioskUser(null)).also { save(it) }
    }

    /** The taster's hedonic rating of the spring lager, saved and uploaded. */
    protected fun rateLager(liking: Int, comment: String = "") = rate("tg-spring-lager") { t, taster ->
        HedonicRating(UUID.randomUUID().toString(), t.id, t.sample.brand, taster, Instant.now(), liking, comment)
    }

    /** The taster's description of the spring IPA with these aromas, saved and uploaded. */
    protected fun rateIpa(vararg aromas: String) = rate("tg-spring-ipa") { t, taster ->
        DescribeRating(UUID.randomUUID().toString(), t.id, t.flavorMapId!!, t.sample.brand, taster, Instant.now()).apply {
            for (id in aromas) this.aromas.add(RatedFlavor.createRatedFlavor(flavorMap.get(id)))
        }
    }

    /** The taster's combo rating of the blind spring stout: a liking, a comment and the roasted aroma. */
    protected fun rateStout(liking: Int, comment: String) = rate("tg-spring-stout") { t, taster ->
        ComboRating(UUID.randomUUID().toString(), t.id, t.flavorMapId!!, t.sample.brand, taster, Instant.now()).apply {
            hedonicRating.intensity = hedonicRating.scale.getValue(liking)
            hedonicRating.comment = comment
            describeRating.aromas.add(RatedFlavor.createRatedFlavor(flavorMap.get("beer-aroma-roasted")))
        }
    }

    /** The sample results the rating screens open after a save. */
    protected fun openResults(rating: TastingRating, eventId: String = "e-spring") {
        nav.navigate(R.id.sample_results, SampleResultsOverviewFragment.newInstanceArgs(eventId, rating.ratingId, true))
        on(R.id.sample_results)
    }
}
