/*
 * Sends logging, crash and analytics output to places chosen once by isEmulator. An emulator gets
 * Timber console output and Volley debug logging, and a device gets Raygun and Firebase. info,
 * warn and error log to the console and can also send a NonFatalThrowable to Raygun, tagged with
 * its level. setUser and logFragmentChange pass user identity and screen changes to the same
 * services. The companion's init must run exactly once before any invoke() call.
 */
package com.norvonix.sampleox.system

import android.app.Activity
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import com.android.volley.VolleyLog
import com.norvonix.sampleox.domain.users.models.User
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.raygun.raygun4android.RUM
import com.raygun.raygun4android.RaygunClient
import com.raygun.raygun4android.RaygunRUMEventType
import com.raygun.raygun4android.messages.shared.RaygunUserInfo
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.Response
import timber.log.Timber

class AnalyticsService private constructor(application: Application, isEmulator: Boolean) {
    /**
     * The flags are fixed at construction, and the emulator set and the device set are never on
     * together.
     */
    private val enableFirebase: Boolean = !isEmulator
    private val enableRaygun: Boolean = !isEmulator
    private val enableConsole: Boolean = isEmulator
    private val enableVolley: Boolean = isEmulator

    /**
     * Holds the last reported fragment class name, so repeated changes to the same fragment send
     * only one timing event.
     */
    private var currentFragment: String? = null

    /**
     * Runs once per process because the companion init refuses a second instance, so Timber is
     * planted only once.
     */
    init {
        if (enableConsole) Timber.plant(Timber.DebugTree())
        if (enableRaygun) {
            RaygunClient.init(application)
            RaygunClient.enableCrashReporting()
        }
        if (enableFirebase) {
            FirebaseApp.initializeApp(application)
        }
        if (enableVolley) VolleyLog.DEBUG = true
    }

    /**
     * Does nothing on an emulator; on a device it depends on RaygunClient.init having run in the
     * constructor.
     */
    fun enableUserMonitoring(activity: Activity) {
        if (enableRaygun) RaygunClient.enableRUM(activity)
    }

    fun setUser(user: User) {
        if (enableRaygun) with(RaygunUserInfo(user.id)) {
            fullName = user.name
            email = user.email
            RaygunClient.setUser(this)
        }
        if (enableFirebase) with(Firebase.analytics) {
            setUserId(user.id)
            setUserProperty("name", user.name)
            setUserProperty("email", user.email)
            // The anonymous flag is stored as the string "true" or "false".
            setUserProperty("anonymous", "${user.isAnonymous}")
        }
    }

    /**
     * info does not go upstream by default, while warn and error send by default; all three take
     * their console tag from getTag.
     */
    fun info(message: String, throwable: Throwable? = null, sendUpstream: Boolean = false) {
        if (enableConsole) (if (throwable == null) Timber.tag(getTag()).i(message) else Timber.tag(getTag()).i(throwable, message))
        if (sendUpstream && enableRaygun) RaygunClient.send(NonFatalThrowable(message, throwable), listOf("Non-fatal", "info"))
    }

    fun warn(message: String, throwable: Throwable? = null, sendUpstream: Boolean = true) {
        if (enableConsole) (if (throwable == null) Timber.tag(getTag()).w(message) else Timber.tag(getTag()).w(throwable, message))
        if (sendUpstream && enableRaygun) RaygunClient.send(NonFatalThrowable(message, throwable), listOf("Non-fatal", "warn"))
    }

    fun error(message: String, throwable: Throwable? = null, sendUpstream: Boolean = true) {
        if (enableConsole) (if (throwable == null) Timber.tag(getTag()).e(message) else Timber.tag(getTag()).e(throwable, message))
        if (sendUpstream && enableRaygun) RaygunClient.send(NonFatalThrowable(message, throwable), listOf("Non-fatal", "error"))
    }

    /**
     * Reports only after RUM has been enabled through enableUserMonitoring, and it sends a load
     * event with zero duration.
     */
    fun logFragmentChange(fragment: Fragment) {
        if (enableRaygun && RaygunClient.isRUMEnabled()) {
            val newFrag = fragment.javaClass.simpleName
            // A change from A to B sends one event for B, and a later call with B again sends
            // nothing.
            if (currentFragment != newFrag) {
                currentFragment = newFrag
                RUM.sendRUMTimingEvent(RaygunRUMEventType.ACTIVITY_LOADED, currentFragment, 0)
            }
        }
    }

    @Deprecated("Will be removed when switched to Volley")
    fun log(
        priority: Int,
        tag: String,
        msg: String,
        response: Response<*>? = null,
        logAuthFail: Boolean = false
    ) {
        val fullMsg = "$tag: $msg"
        // Timber.log runs whatever enableConsole says, so this output depends only on which Timber
        // trees exist.
        Timber.log(priority, fullMsg)

        // With no response the extra data sent upstream is an empty map; otherwise it holds the
        // HTTP code and message as strings.
        val data = response?.let { mapOf("httpCode" to "${it.code()}", "httpMessage" to it.message()) } ?: mapOf()
        if (enableRaygun && shouldLogUpstream(priority, response, logAuthFail)) {
            RaygunClient.send(NonFatalThrowable(fullMsg), listOf("Non-fatal", tag), data)
        }
    }

    /**
     * Only ERROR priority goes upstream. An ERROR with a 500 response returns true, and an ERROR
     * with a 401 returns true only when logAuthFail is set. Any lower priority returns false.
     */
    @Deprecated("Will be removed when switched to Volley")
    private fun shouldLogUpstream(priority: Int, response: Response<*>?, logAuthFail: Boolean): Boolean {
        val isError = priority == Log.ERROR
        return when {
            isError && response != null -> response.code() != 401 || logAuthFail
            else -> isError
        }
    }

    /**
     * Walks the stack of a fresh Throwable to the first frame outside this class, which is the
     * caller of info, warn or error.
     */
    private fun getTag(): String {
        // Find stack element[frame] where we are not adding a log (aka, the "source") by
        // filtering out known ignore classes.
        val el = Throwable().stackTrace.first { it.className !in ignore }

        return with(el.className.substringAfterLast('.')) {
            val m: Matcher = ANONYMOUS_CLASS.matcher(this)
            // Strips trailing anonymous-class suffixes, so "LoginFragment$onCreate$1" becomes
            // "LoginFragment$onCreate".
            val tag = if (m.find()) m.replaceAll("") else this
            // Tags longer than 23 characters are cut only below API 24.
            if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                tag.substring(0, MAX_TAG_LENGTH)
            } else tag
        }
    }

    /**
     * Wraps the message and optional cause so that Raygun gets a throwable whose stack trace
     * points at where it was created.
     */
    private class NonFatalThrowable(msg: String, t: Throwable? = null) : Throwable(msg, t)

    companion object {
        /**
         * Frames from these classes are skipped when getTag picks the caller.
         */
        private val ignore: List<String> = listOf(
            AnalyticsService::class.java.name
        )

        /**
         * Matches one or more "$digits" groups at the end of a simple class name.
         */
        private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
        private const val MAX_TAG_LENGTH = 23

        private var singleton: AnalyticsService? = null

        /**
         * A second call throws IllegalStateException, and calling invoke() before this also
         * throws.
         */
        fun init(application: Application, isEmulator: Boolean) {
            if (singleton != null) {
                throw IllegalStateException("Illegal attempt to initialize AnalyticsService more than once")
            }
            singleton = AnalyticsService(application, isEmulator)
        }

        operator fun invoke() : AnalyticsService = singleton
            ?: throw IllegalStateException("AnalyticsService must be initialized")
    }
}
