/*
 * Boots app-wide services when the process starts and publishes them through companion-object
 * fields. onCreate sets up analytics, date-time support, emoji rendering and the user agent, then
 * hands off to initSingletonServices. That method initializes storage, preferences, sessions and
 * theme, builds one OkHttp client and a Retrofit API on top of it, and finally starts the sync
 * manager. The lateinit companion fields are assigned only here, so reading them before onCreate
 * runs throws UninitializedPropertyAccessException.
 */
package com.norvonix.sampleox

import android.app.Application
import android.os.Build
import com.norvonix.sampleox.api.SampleOxAPI
import com.norvonix.sampleox.domain.device.DeviceService
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.sync.SyncManager
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.livedata.LiveDataCallAdapterFactory
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.AppExecutors
import com.norvonix.sampleox.system.SharedPreferencesService
import com.norvonix.sampleox.system.UiThemeService
import com.norvonix.sampleox.system.database.AppDatabase
import com.norvonix.sampleox.system.remote.deprecated.GsonFactory
import com.norvonix.sampleox.system.remote.deprecated.TokenAuthenticator
import com.norvonix.sampleox.system.remote.deprecated.UserAgent
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SampleOxApp : Application() {
    
    // Properties
    private val isEmulator = Build.HARDWARE.contains("ranchu")
    
    // Methods
    override fun onCreate() {
        super.onCreate()
        // Assigned before any of the init calls below, so the companion field is already set while
        // they run.
        application = this
        AnalyticsService.init(this, isEmulator)
        AndroidThreeTen.init(this)
        EmojiManager.install(IosEmojiProvider())
        UserAgent.init(this)
        initSingletonServices()
    }
    
    private fun initSingletonServices() {
        AppDatabase.init(this)
        SharedPreferencesService.init(this)
        SessionsService.init(this)
        UiThemeService.init(this)
        val gson = GsonFactory.create()
        // The client is built before the API because createApiService needs it.
        httpClient = createHttpClient()
        sampleOxAPI = createApiService(httpClient, gson)
        flavorMapService = FlavorMapService.getInstance(this)
        // Created and started last, after the database, sessions and API fields above are
        // assigned.
        syncManager = SyncManager(this)
        syncManager.start()
    }
    
    private fun createHttpClient(): OkHttpClient {
        UserAgent.init(this)
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // At level NONE this interceptor logs nothing; raise the level to see request traffic.
            level = HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder().apply {
            authenticator(TokenAuthenticator())
            addInterceptor(Interceptor { chain ->
                val deviceId = DeviceService.getDeviceId(this@SampleOxApp).qualifiedDeviceId
                // header() replaces any existing value with the same name, so the caller cannot
                // override these three headers.
                val request: Request = chain.request().newBuilder()
                    .header("SampleOx-Device", "android/$deviceId")
                    .header("User-Agent", UserAgent.userAgentString)
                    .header("NorvoNix-Application", "SampleOx")
                    .build()
                chain.proceed(request)
            })
            // Read and write are capped at 30 seconds; the connect timeout keeps OkHttp's default.
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Added after the header interceptor, so any logging it does would include the added
            // headers.
            addInterceptor(logging)
        }.build()
    }
    
    private fun createApiService(httpClient: OkHttpClient, gson: Gson): SampleOxAPI {
        val baseUrl = "${getString(R.string.url_api_scheme)}://${getString(R.string.url_api_hostname)}/api/"
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
        return retrofit.create(SampleOxAPI::class.java)
    }
    
    // Statics
    companion object {
        
        const val versionString = "1.18.2 (514)" // Application Version
        
        lateinit var application: SampleOxApp
        lateinit var httpClient: OkHttpClient
        lateinit var sampleOxAPI: SampleOxAPI
        lateinit var flavorMapService: FlavorMapService
        lateinit var syncManager: SyncManager
        
        var hasNetworkConnection = false
        /**
         * Created once when the companion object is initialized and shared by every user of the
         * field.
         */
        val appExecutors = AppExecutors()
        
    }
}
