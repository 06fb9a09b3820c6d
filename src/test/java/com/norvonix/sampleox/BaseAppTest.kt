package com.norvonix.sampleox

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.system.remote.network.RemoteRequestQueue
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norvonix.sampleox.domain.users.SessionsService
import androidx.startup.InitializationProvider
import com.mikepenz.iconics.IconicsContentProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import com.google.gson.JsonParser
import java.io.File

/**
 * Starts the stub server once per JVM (its classes stay outside the sandboxes, which differ by graphics mode); Robolectric creates the real SampleOxApp for each test.
 * The app's services refuse a second init() in one process, as on a device; a test is a new
 * process start here, so the process-wide singletons are cleared after each test.
 */
@RunWith(BaseAppTest.Runner::class)
abstract class BaseAppTest {

    init {
        StubServer.start()
    }

    /** A device creates the manifest's content providers at start; Robolectric doesn't, so the host does it here. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(IconicsContentProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    /** The activities that are still alive: a process end takes them with it, screens and observers. */
    private val activities = mutableSetOf<Activity>()

    protected val app: SampleOxApp get() = RuntimeEnvironment.getApplication() as SampleOxApp

    @After
    fun endProcess() {
        for (activity in activities.toList()) runCatching {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
            activity.windowManager.removeViewImmediate(activity.window.decorView)
        }
        StubServer.reset()
        // The app's preferences object keeps the first process's file: empty it, as a new install would be.
        SharedPreferencesFile.get().edit().clear().commit()
        for ((owner, field) in SINGLETONS) setStatic(owner, field, null)
        RemoteRequestQueue.getRequestQueue(app).stop()
        setStatic("com.norvonix.sampleox.system.remote.network.RemoteRequestQueue", "requestQueue", null)
        setStatic("com.norvonix.sampleox.domain.device.DeviceService", "deviceId", null)
        setStatic("com.norvonix.sampleox.domain.users.SessionsService", "currentAuthToken", null)
        clear(SessionsService.getCurrentUserObservable())
        clear(SessionsService.getCurrentTenantObservable())
        SampleOxApp.hasNetworkConnection = false
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /**
     * A cold start on the same install: the process's state goes (its singletons, the night mode
     * AppCompat keeps), the database and preferences files stay, and SampleOxApp.onCreate runs again.
     * End the activities first.
     */
    protected fun restartProcess() {
        idleUntil { true }
        com.norvonix.sampleox.system.database.AppDatabase().close()
        for ((owner, field) in SINGLETONS) setStatic(owner, field, null)
        RemoteRequestQueue.getRequestQueue(app).stop()
        setStatic("com.norvonix.sampleox.system.remote.network.RemoteRequestQueue", "requestQueue", null)
        setStatic("com.norvonix.sampleox.domain.device.DeviceService", "deviceId", null)
        setStatic("com.norvonix.sampleox.domain.users.SessionsService", "currentAuthToken", null)
        clear(SessionsService.getCurrentUserObservable())
        clear(SessionsService.getCurrentTenantObservable())
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        app.onCreate()
    }

    /**
     * Empties a process-wide LiveData as a new process has it: no value, no observers. The object
     * stays, since compiled code may keep reading the one that a static final field held first.
     */
    private fun clear(live: LiveData<*>) {
        val observers = observers(live)
        @Suppress("UNCHECKED_CAST")
        observers.map { (it as Map.Entry<*, *>).key as Observer<Any?> }.forEach { (live as LiveData<Any?>).removeObserver(it) }
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
            .set(live, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(live, -1)
    }

    /** Runs [block] against the stub server started from its seed with [property] of event [eventId] set to [value]. */
    protected fun withEventSeeded(eventId: String, property: String, value: Boolean, block: () -> Unit) {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("events").map { it.asJsonObject }.first { it["id"].asString == eventId }.addProperty(property, value)
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("stubserver.seed", file.path)
        try {
            StubServer.reset()
            block()
        } finally {
            System.clearProperty("stubserver.seed")
        }
    }

    /** The observers a LiveData holds, active or not: a screen's view, once gone, leaves none behind. */
    protected fun observers(live: LiveData<*>) =
        LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(live) as Iterable<*>

    /** Sets a static field, final or not (Kotlin companions keep their state in static finals). */
    private fun setStatic(owner: String, name: String, value: Any?) {
        val f = Class.forName(owner).getDeclaredField(name)
        UNSAFE.putObject(UNSAFE.staticFieldBase(f), UNSAFE.staticFieldOffset(f), value)
    }

    private object SharedPreferencesFile {
        fun get(): android.content.SharedPreferences {
            val f = com.norvonix.sampleox.system.SharedPreferences::class.java.getDeclaredField("file")
            f.isAccessible = true
            return f.get(null) as android.content.SharedPreferences
        }
    }

    protected fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idleUntil { true } }

    /** Runs the main looper until [done] holds; network and database work runs on real threads. */
    protected fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }

    protected fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubserver.").build()
    }

    companion object {
        private val UNSAFE = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let { it.isAccessible = true; it.get(null) as sun.misc.Unsafe }
        private val SINGLETONS = listOf(
            "com.norvonix.sampleox.system.database.AppDatabase" to "singleton",
            "com.norvonix.sampleox.system.AnalyticsService" to "singleton",
            "com.norvonix.sampleox.system.SharedPreferencesService" to "singleton",
            "com.norvonix.sampleox.system.UiThemeService" to "singleton",
            "com.norvonix.sampleox.domain.users.SessionsService" to "singleton",
            "com.norvonix.sampleox.domain.tastings.database.TastingRepository" to "instance",
            "com.norvonix.sampleox.domain.flavormaps.database.FlavorMapRepository" to "instance",
            "com.norvonix.sampleox.domain.flavormaps.FlavorMapService" to "instance",
        )
    }
}
