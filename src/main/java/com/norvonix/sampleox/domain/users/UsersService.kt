package com.norvonix.sampleox.domain.users

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.norvonix.sampleox.domain.users.database.toDbRecord
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import com.norvonix.sampleox.domain.users.remote.UsersRemote
import com.norvonix.sampleox.domain.users.remote.requests.ChangePasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.FinishForgotPasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.FinishRegisterRequest
import com.norvonix.sampleox.domain.users.remote.requests.ForgotPasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.RegisterRequest
import com.norvonix.sampleox.domain.users.remote.requests.UpdateProfileRequest
import com.norvonix.sampleox.domain.users.remote.responses.SessionDataResponse
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.database.AppDatabaseClient
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.system.remote.ServiceResult.Companion.toLiveData

/**
 * Service for managing user-related domain logic.
 * 
 * This service provides an abstraction for user operations, encapsulating:
 * - Database operations (user storage)
 * - Remote API calls (authentication, profile updates)
 * - Session management
 * - Analytics
 */
class UsersService(context: Context) : AppDatabaseClient() {

    /** Remote API calls for user authentication and profile management */
    private val remote = UsersRemote(context)

    /** Database operations for user storage */
    private val usersDao = database.usersDao()

    // =====================================================
    //· User Profile Management
    // =====================================================

    /**
     * Updates the current user's profile information.
     * 
     * This method:
     * 1. Sends profile update request to remote API
     * 2. Updates local session with new user data
     * 3. Emits updated user information to caller
     * 
     * @param name The new display name for the user
     * @return LiveData containing the updated user data or error
     */
    fun updateProfile(name: String) : LiveData<Resource<UserWithMemberships>> {

        // Holds the full session response. The return below maps it down to its user, so a
        // resource without data comes out with null user data.
        val data = MutableLiveData<Resource<SessionDataResponse>>()
        // setValue is LiveData's main-thread setter, so this method must be called on the main
        // thread. Observers see the saving state set here first.
        data.value = Resource.saving(
            remote.updateProfile(
                UpdateProfileRequest(name),
                toLiveData(data, { r ->
                    r?.let {
                        // A null response skips the session update, so the session changes only
                        // when the call returns data. This call passes true, while finishRegister
                        // passes false to the same method.
                        SessionsService().updateCurrentSession(it.toModel(), true)
                    }
                })
            )
        )

        // Transform the response to extract just the user data
        return data.map { resource -> resource.clone(resource.data?.toModel()?.user) }
    }

    /**
     * Changes the current user's password.
     * 
     * @param currentPassword The user's current password for verification
     * @param newPassword The new password to set
     * @param checkPwndPwd Whether to check if the password has been compromised
     * @return LiveData containing success/error result
     */
    fun changePassword(currentPassword: String, newPassword: String, checkPwndPwd: Boolean): LiveData<Resource<Unit>> {
        val data = MutableLiveData<Resource<Unit>>()
        // Same saving pattern as updateProfile, but nothing about the session changes here.
        data.value = Resource.saving(
            remote.changePassword(
                ChangePasswordRequest(currentPassword, newPassword, checkPwndPwd),
                toLiveData(data)
            )
        )
        // Returned without mapping, because the response type is already Unit.
        return data
    }

    // =====================================================
    //· User Registration & Authentication
    // =====================================================

    /**
     * Initiates user registration process.
     * 
     * Sends registration request to remote API.
     * 
     * @param email The email address for the new account
     * @return LiveData containing success/error result
     */
    fun register(email: String) : LiveData<Resource<Unit>> {
        val data = MutableLiveData<Resource<Unit>>()
        // No local state is written for this step; only finishRegister touches the session.
        data.value = Resource.saving(
            remote.register(
                RegisterRequest(email),
                toLiveData(data)
            )
        )
        return data
    }

    /**
     * Completes the registration process with verification code.
     * 
     * This method:
     * 1. Sends the completion request to remote API
     * 2. Updates the local session with the returned data
     * 3. Emits the user information to caller
     * 
     * @param email The email address for the account
     * @param code The verification code
     * @param name The display name for the new account
     * @param password The password for the new account
     * @param checkPwndPwd Whether to check if password has been compromised
     * @return LiveData containing the newly created user data or error
     */
    fun finishRegister(email: String, code: String, name: String, password: String, checkPwndPwd: Boolean) : LiveData<Resource<UserWithMemberships>> {
        // Same shape as updateProfile: the full session response is kept here and reduced to the
        // user on return.
        val data = MutableLiveData<Resource<SessionDataResponse>>()
        data.value = Resource.saving(
            remote.finishRegister(
                FinishRegisterRequest(email, code, name, password, checkPwndPwd),
                toLiveData(data, { r ->
                    r?.let {
                        // Passes false where updateProfile passes true, so the two flows must keep
                        // their flags apart.
                        SessionsService().updateCurrentSession(it.toModel(), false)
                    }
                })
            )
        )

        // Transform the response to extract just the user data
        return data.map { resource -> resource.clone(resource.data?.toModel()?.user) }
    }

    // =====================================================
    //· Password Recovery
    // =====================================================

    /**
     * Initiates the forgot password process.
     * 
     * @param email The email address of the account
     * @return LiveData containing success/error result
     */
    fun forgotPassword(email: String) : LiveData<Resource<Unit>> {
        val data = MutableLiveData<Resource<Unit>>()
        // Like register, this step writes nothing locally; the session changes only in
        // finishForgotPassword.
        data.value = Resource.saving(
            remote.forgotPassword(
                ForgotPasswordRequest(email),
                toLiveData(data)
            )
        )
        return data
    }

    /**
     * Completes the password reset process.
     * 
     * This method:
     * 1. Sends the reset request to remote API
     * 2. Sets the current session from the returned data
     * 3. Emits the user information to caller
     * 
     * @param email The email address of the account
     * @param code The reset code
     * @param password The new password
     * @param checkPwndPwd Whether to check if password has been compromised
     * @return LiveData containing the user data or error
     */
    fun finishForgotPassword(email: String, code: String, password: String, checkPwndPwd: Boolean) : LiveData<Resource<UserWithMemberships>> {
        val data = MutableLiveData<Resource<SessionDataResponse>>()
        data.value = Resource.saving(
            remote.finishForgotPassword(
                FinishForgotPasswordRequest(email, password, code, checkPwndPwd),
                toLiveData(data, { r ->
                    r?.let {
                        // This is the only flow here that calls setCurrentSession rather than
                        // updateCurrentSession. A null response leaves the session as it was.
                        SessionsService().setCurrentSession(it.toModel())
                    }
                })
            )
        )

        // Transform the response to extract just the user data
        return data.map { resource -> resource.clone(resource.data?.toModel()?.user) }
    }

    // =====================================================
    //· Kiosk Mode
    // =====================================================

    /**
     * Stores a kiosk user in the local database.
     * 
     * @param user The kiosk user profile to store
     */
    fun storeKioskUser(user: KioskUser) {
        // Nothing is returned, so callers get no signal of whether the insert ran or succeeded.
        dbLaunch {
            // The log line sits inside the same block as the insert, so it is written only when
            // that block runs.
            AnalyticsService().info("storeKioskUser: Storing kiosk user in database.")

            // Convert to database record
            val record = user.toDbRecord(true)
            usersDao.insertUser(record)
        }
    }

}
