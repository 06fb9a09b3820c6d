/*
 * Holds the app's login session: it signs in by email, anonymously or by token refresh through
 * UsersRemote, and keeps the auth token, the current user and the chosen tenant in companion state
 * that the rest of the app reads or observes. Every successful remote call passes its session to
 * setCurrentSession or updateCurrentSession, which update memory and then persist through
 * storeUserSession. On construction it restores the stored session, or signs in anonymously if
 * none exists. Callers must run init once before invoke(), and LiveData values are set on the main
 * thread.
 */
package com.norvonix.sampleox.domain.users

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.room.withTransaction
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.device.DeviceService
import com.norvonix.sampleox.domain.tenants.database.toDbRecord
import com.norvonix.sampleox.domain.tenants.models.TenantMembership
import com.norvonix.sampleox.domain.users.database.toDbRecord
import com.norvonix.sampleox.domain.users.models.AuthToken
import com.norvonix.sampleox.domain.users.models.DeviceId
import com.norvonix.sampleox.domain.users.models.SessionData
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import com.norvonix.sampleox.domain.users.remote.UsersRemote
import com.norvonix.sampleox.domain.users.remote.requests.LoginAnonymousRequest
import com.norvonix.sampleox.domain.users.remote.requests.LoginRequest
import com.norvonix.sampleox.domain.users.remote.requests.RefreshRequest
import com.norvonix.sampleox.domain.users.remote.responses.SessionDataResponse
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.database.AppDatabaseClient
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.system.remote.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends AppDatabaseClient for the database handle and for dbLaunch, which the session reads and
 * writes below run through.
 */
class SessionsService private constructor(val application: Application) : AppDatabaseClient() {

    private val remote = UsersRemote(application)

    private val sessionsDao = database.sessionsDao()
    private val usersDao = database.usersDao()
    private val tenantsDao = database.tenantsDao()

    private val apiKey: String = application.getString(R.string.app_api_key)
    /**
     * The qualified device id is sent with every login and refresh request, so the server can bind
     * sessions to this device.
     */
    private val deviceId: DeviceId = DeviceService.getDeviceId(application)

    // Initialization
    init {
        // Runs after the fields above are set, so the restore can use the DAOs and, through
        // loginAnonymous, the remote, API key and device id.
        loadUserSession()
    }

    // Public API - Read only properties
    // ******************************************************************************************
    companion object {
        /**
         * Created only by init, and a second call throws, so at most one instance exists.
         */
        private var singleton: SessionsService? = null

        /**
         * Shared by all callers; non-null means some session, anonymous or not, is held in memory.
         */
        var currentAuthToken: AuthToken? = null
            private set
        /**
         * Read through getCurrentUser and the observable getter, which hide the mutable types from
         * callers.
         */
        private val currentUserMutable = MediatorLiveData<UserWithMemberships>()
        private val currentTenantMutable = MutableLiveData<TenantMembership>()

        fun getCurrentUserObservable(): LiveData<UserWithMemberships> = currentUserMutable
        fun getCurrentTenantObservable(): LiveData<TenantMembership> = currentTenantMutable

        fun getCurrentUser(): UserWithMemberships? = getCurrentUserObservable().value
        fun getCurrentTenant(): TenantMembership? = getCurrentTenantObservable().value

        fun isDeviceLoggedIn(): Boolean = currentAuthToken != null
        /**
         * False when no user is loaded or the loaded user is anonymous, even if a token exists.
         */
        fun isUserLoggedIn(): Boolean = (currentAuthToken != null) && (getCurrentUser()?.isAnonymous == false)

        /**
         * With no tenant chosen, this and isAdminLoggedIn return false.
         */
        fun isOwnerLoggedIn(): Boolean = getCurrentTenant()?.isOwner ?: false
        fun isAdminLoggedIn(): Boolean = getCurrentTenant()?.isAdmin ?: false

        fun init(application: Application) {
            if (singleton != null) {
                throw IllegalStateException("Illegal attempt to initialize SessionsService more than once")
            }

            singleton = SessionsService(application)
        }

        operator fun invoke(): SessionsService {
            if (singleton == null) {
                throw IllegalStateException("SessionsService must be initialized")
            }

            // The null check above makes this assertion succeed, unless another thread clears the
            // field in between.
            return singleton!!
        }
    }

    // Public API - Methods
    // ******************************************************************************************
    fun login(email: String, password: String): LiveData<Resource<UserWithMemberships>> {
        AnalyticsService().info("login: Processing login: Email: [$email]")

        // Gets the mapped response through the callback built by ServiceResult.toLiveData, which
        // also stores the session when data arrives.
        val resourceLiveData = MutableLiveData<Resource<SessionDataResponse>>()

        val data = LoginRequest(email, password, deviceId.qualifiedDeviceId, "Android", Build.MODEL)
        val liveData = remote.login(data, ServiceResult.toLiveData(resourceLiveData, { sessionData ->
            if (sessionData != null) invoke().setCurrentSession(sessionData.toModel())
        }))

        // Starts in the saving state so observers see progress before the response.
        resourceLiveData.value = Resource.saving(liveData)

        // Maps the response to its user only while the result is observed; a null payload gives a
        // Resource with a null user.
        return Transformations.map(resourceLiveData) { sessionDataResource ->
            sessionDataResource.clone(sessionDataResource.data?.toModel()?.user)
        }
    }

    fun refreshToken(): LiveData<Resource<UserWithMemberships>> {
        AnalyticsService().info("refreshToken: Refreshing token")

        val resourceLiveData = MutableLiveData<Resource<SessionDataResponse>>()

        // Without a token there is no refresh token to send, so an error Resource is returned and
        // no request is made.
        if (currentAuthToken == null) {
            AnalyticsService().error("refreshToken: currentAuthToken is null")
            resourceLiveData.value = Resource.error(IllegalStateException("Refresh token called when no user was logged in"))
        } else {

            val data = RefreshRequest(currentAuthToken?.refreshToken ?: "", deviceId.qualifiedDeviceId, "Android", Build.MODEL)
            val liveData = remote.refresh(data, ServiceResult.toLiveData(resourceLiveData, { sessionData ->
                if (sessionData != null) invoke().updateCurrentSession(sessionData.toModel(), false)
            }))

            resourceLiveData.value = Resource.saving(liveData)
        }

        return Transformations.map(resourceLiveData) { sessionDataResource ->
            sessionDataResource.clone(sessionDataResource.data?.toModel()?.user)
        }
    }

    fun logout(): LiveData<Resource<UserWithMemberships>> {
        AnalyticsService().info("logout: Logging out current user: User: [${getCurrentUser()?.id ?: ""}]")

        // Clear database
        dbLaunch {
            sessionsDao.clearCurrentSession()
            AnalyticsService().info("logout: Cleared stored session from database")
        }

        // Clear in memory auth token
        currentAuthToken = null

        // Clear live data values
        currentUserMutable.value = null
        currentTenantMutable.value = null

        // A device is never left without a session: logging out at once starts an anonymous
        // sign-in, and its result is what the caller gets.
        return loginAnonymous()
    }

    fun forceLogout(): LiveData<Resource<UserWithMemberships>> {
        AnalyticsService().info("forceLogout: Non-interactive logout due to error: User: [${getCurrentUser()?.id ?: ""}]")
        return logout()
    }

    fun setCurrentTenant(tenantId: String) {
        // Returns without effect when no user is loaded or the id matches none of the user's
        // memberships.
        val currentUser = getCurrentUser() ?: return

        val tenantMembership = currentUser.memberships.find { membership ->
            membership.tenant.id == tenantId
        } ?: return

        currentTenantMutable.value = tenantMembership

        // The choice is kept in memory even without a token, but is saved only when a token
        // exists.
        val currentToken = currentAuthToken ?: return
        storeUserSession(currentToken, currentUser, tenantMembership)
    }

    // Internal API - Methods
    // ******************************************************************************************
    internal fun loginAnonymous(): LiveData<Resource<UserWithMemberships>> {
        AnalyticsService().info("loginUnregistered: Login device")

        val resourceLiveData = MutableLiveData<Resource<SessionDataResponse>>()

        // Sends the app's API key instead of user credentials.
        val data = LoginAnonymousRequest(apiKey, deviceId.qualifiedDeviceId, "Android", Build.MODEL)
        val liveData = remote.loginAnonymous(data, ServiceResult.toLiveData(resourceLiveData, { sessionData ->
            if (sessionData != null) invoke().setCurrentSession(sessionData.toModel())
        }))

        resourceLiveData.value = Resource.saving(liveData)

        return Transformations.map(resourceLiveData) { sessionDataResource ->
            sessionDataResource.clone(sessionDataResource.data?.toModel()?.user)
        }
    }

    fun setCurrentSession(sessionData: SessionData) {
        AnalyticsService().info("setCurrentSession: New session information received")

        currentAuthToken = sessionData.authToken
        currentUserMutable.value = sessionData.user

        // Saves whatever tenant is already chosen; the tenant LiveData itself is not reset here.
        storeUserSession(sessionData.authToken, sessionData.user, getCurrentTenant())
    }

    fun updateCurrentSession(sessionData: SessionData, ignoreRefreshToken: Boolean) {
        AnalyticsService().info("updateCurrentSession: New session information received")

        // Guards against a refresh answer for another user replacing the current session; the null
        // check on the current user makes this always reject when nobody is loaded.
        if (sessionData.user.id != getCurrentUser()?.id) {
            AnalyticsService().error("updateCurrentSession: New session information does not match currently logged in user")
            return
        }

        currentAuthToken = if (ignoreRefreshToken) {
            // Keeps the stored refresh token and takes only the new access token, or uses an empty
            // refresh token if none was held.
            AuthToken(
                sessionData.authToken.accessToken,
                currentAuthToken?.refreshToken ?: ""
            )
        } else {
            sessionData.authToken
        }

        currentUserMutable.value = sessionData.user

        // currentAuthToken was assigned just above, so the assertion cannot fail here.
        storeUserSession(currentAuthToken!!, sessionData.user, getCurrentTenant())
    }

    // Private API - Methods
    // ******************************************************************************************

    private fun storeUserSession(authToken: AuthToken, user: UserWithMemberships, currentTenantMembership: TenantMembership?) {
        AnalyticsService().info("storeUserSession: Storing session in database")

        dbLaunch {
            // One transaction, so the session row, the user, its tenants and memberships are
            // written together or not at all.
            database.withTransaction {
                // The session row refers to the user id and to the tenant id, which is null when
                // no tenant is chosen.
                sessionsDao.saveCurrentSession(authToken.toDbRecord(user.id, currentTenantMembership?.tenant?.id))

                usersDao.insertUser(user.toDbRecord())

                // Tenants are inserted before memberships, which the membership rows depend on.
                tenantsDao.insertTenants(user.memberships.map { m -> m.tenant.toDbRecord() })
                tenantsDao.insertTenantMemberships(user.memberships.map { m -> m.toDbRecord(user.id) })
            }
        }
    }

    private fun loadUserSession() {
        AnalyticsService().info("loadUserSession: Loading session from database")

        dbLaunch {
            // singleOrNull returns null for zero rows and also for more than one, so both lead to
            // an anonymous login.
            val dbSession = sessionsDao.getCurrentSession().singleOrNull()

            // LiveData values must be set on the main thread, so the result is applied there after
            // the read.
            launch(Dispatchers.Main) {
                // Load from database or login Anonymous
                if (dbSession != null) {
                    AnalyticsService().info("loadUserSession: Loaded session: User: [${dbSession.session.id}]")

                    currentAuthToken = dbSession.toAuthTokenModel()

                    currentUserMutable.value = dbSession.toUserModel().also { user ->
                        currentTenantMutable.value = user.memberships.find { m -> m.tenant.id == dbSession.session.currentTenantId }
                    }

                } else {
                    AnalyticsService().info("loadUserSession: No session found. Login anonymous user.")
                    loginAnonymous()
                }
            }
        }
    }
}
