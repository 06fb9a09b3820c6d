package com.norvonix.sampleox.accounts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.databinding.FragmentLoginBinding
import com.norvonix.sampleox.databinding.FragmentLoginLandingBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity driven as a user drives it: the profile tab's screens, their fields and buttons. */
abstract class AccountsAppTest : BaseAppTest() {

    private var controller: ActivityController<MainActivity>? = null
    protected val activity: MainActivity get() = controller!!.get()

    /** Launches MainActivity (with [intent], e.g. an app link) and waits for the device session. */
    protected fun start(intent: Intent? = null) {
        controller = (intent?.let { Robolectric.buildActivity(MainActivity::class.java, it).setup() } ?: launchMain())
        settle { SessionsService.isDeviceLoggedIn() && SessionsService.getCurrentUser() != null }
    }

    /** Ends the activity, as leaving the app does. */
    protected fun finish() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    /** The task restart the app asked for (recreateActivity): the old activity ends, the new one starts. */
    protected fun followRestart() {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        finish()
        start(next)
    }

    protected fun appLink(path: String, email: String, code: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sampleox.test$path?email=${Uri.encode(email)}&code=$code"))

    /** Like idleUntil, with the main looper's clock moving, so delays and animations run. */
    protected fun settle(timeoutMs: Long = 15_000, done: () -> Boolean) = idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    protected val nav: NavController
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    protected val screen: Fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Waits for destination [id], then gives its screen's binding (its real fields and buttons). */
    protected fun <B : ViewDataBinding> on(id: Int): B {
        try {
            settle { nav.currentDestination?.id == id && screen.view != null && screen.isResumed }
        } catch (e: AssertionError) {
            throw AssertionError("not on ${activity.resources.getResourceEntryName(id)} but ${nav.currentDestination?.label}: ${shown()}", e)
        }
        return DataBindingUtil.getBinding(screen.requireView())!!
    }

    protected fun openTab(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle { nav.graph.id == id }
    }

    protected fun shown(): List<String> = texts(activity.window.decorView)

    protected fun shows(res: Int) = settle { activity.getString(res) in shown() }

    protected fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    protected fun dialogMessage(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Profile tab, login landing, Login: the login screen. */
    protected fun openLogin(): FragmentLoginBinding {
        openTab(R.id.profile)
        on<FragmentLoginLandingBinding>(R.id.login_landing).loginContainer.login.performClick()
        return on(R.id.login)
    }

    /** On the login screen, types the e-mail and password and presses Login. */
    protected fun submitLogin(email: String, password: String) {
        openLogin().apply {
            this.email.setText(email)
            this.password.setText(password)
            login.performClick()
        }
    }

    protected fun logIn(email: String = TASTER, password: String = TASTER_PASSWORD) {
        submitLogin(email, password)
        followRestart()
        settle { SessionsService.isUserLoggedIn() }
    }

    companion object {
        const val TASTER = "taster@sampleox.example"
        const val TASTER_PASSWORD = "Taster#Pass1"
    }
}
