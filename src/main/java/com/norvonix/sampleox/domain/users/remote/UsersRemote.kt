/*
 * Wraps the account and session endpoints of the auth service: profile update, password change,
 * registration and its verification, password reset, password login, anonymous login and token
 * refresh. Each method takes a typed request body and a ServiceResult listener, then appends fixed
 * path segments to the base URL builder. It then chooses between BaseRemote's authenticated and
 * anonymous request factories. Calls that produce a session are typed for SessionDataResponse,
 * while register, changePassword and forgotPassword report only Unit. The class keeps no state of
 * its own beyond what BaseRemote holds.
 */
package com.norvonix.sampleox.domain.users.remote

import android.content.Context
import com.norvonix.sampleox.domain.users.remote.requests.ChangePasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.FinishForgotPasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.FinishRegisterRequest
import com.norvonix.sampleox.domain.users.remote.requests.ForgotPasswordRequest
import com.norvonix.sampleox.domain.users.remote.requests.LoginAnonymousRequest
import com.norvonix.sampleox.domain.users.remote.requests.LoginRequest
import com.norvonix.sampleox.domain.users.remote.requests.RefreshRequest
import com.norvonix.sampleox.domain.users.remote.requests.RegisterRequest
import com.norvonix.sampleox.domain.users.remote.requests.UpdateProfileRequest
import com.norvonix.sampleox.domain.users.remote.responses.SessionDataResponse
import com.norvonix.sampleox.system.remote.BaseRemote
import com.norvonix.sampleox.system.remote.ServiceResult
import com.norvonix.sampleox.system.remote.ServiceToken
import com.norvonix.sampleox.system.remote.Target

/**
 * Every call here goes to Target.AUTH. Each method only builds the path and the request, passes it
 * to executeRequest, and returns that call's ServiceToken; the outcome arrives through the listener.
 */
class UsersRemote (context: Context): BaseRemote(context, Target.AUTH) {

    /**
     * This is the only PUT in the class, sent to users/current through the authenticated factory,
     * and its listener is typed for SessionDataResponse rather than Unit.
     */
    fun updateProfile(
        request: UpdateProfileRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("current")
            .build()

        return executeRequest(
            createAuthenticatedPutRequest(uri, request, listener)
        )
    }

    /**
     * Shares the users/current prefix with updateProfile and adds a password segment, posting
     * through the authenticated factory; the listener is typed Unit, so no response payload
     * reaches the caller.
     */
    fun changePassword(
        request: ChangePasswordRequest,
        listener: ServiceResult<Unit>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("current")
            .appendPath("password")
            .build()

        return executeRequest(
            createAuthenticatedPostRequest(uri, request, listener)
        )
    }

    /**
     * Posted with the authenticated factory, unlike finishRegister at users/verify, which goes
     * through the anonymous one and is the step whose listener receives session data.
     */
    fun register(
        request: RegisterRequest,
        listener: ServiceResult<Unit>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("register")
            .build()

        return executeRequest(
            createAuthenticatedPostRequest(uri, request, listener)
        )
    }

    fun finishRegister(
        request: FinishRegisterRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("verify")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }

    /**
     * forgotPassword and finishForgotPassword both post anonymously under users, to forgotpassword
     * and resetpassword, and only the second hands a SessionDataResponse to its listener.
     */
    fun forgotPassword(
        request: ForgotPasswordRequest,
        listener: ServiceResult<Unit>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("forgotpassword")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }

    fun finishForgotPassword(
        request: FinishForgotPasswordRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("users")
            .appendPath("resetpassword")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }

    /**
     * The three token calls share the tokens prefix: login posts to tokens itself, loginAnonymous
     * to tokens/unregistered and refresh to tokens/refresh, and all of them return session data.
     */
    fun login(
        request: LoginRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("tokens")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }

    fun loginAnonymous(
        request: LoginAnonymousRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("tokens")
            .appendPath("unregistered")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }

    /**
     * Goes through the anonymous factory, not the authenticated one used by updateProfile,
     * changePassword and register, so the request carries only what RefreshRequest and that
     * factory supply.
     */
    fun refresh(
        request: RefreshRequest,
        listener: ServiceResult<SessionDataResponse>
    ): ServiceToken {

        val uri = getBaseUrlBuilder()
            .appendPath("tokens")
            .appendPath("refresh")
            .build()

        return executeRequest(
            createAnonymousPostRequest(uri, request, listener)
        )
    }
}
