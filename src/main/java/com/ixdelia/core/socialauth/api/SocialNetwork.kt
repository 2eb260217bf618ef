package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Intent

/**
 * A sign-in provider. requestLogin starts the provider's login from the activity; the activity's
 * result is then passed to getLoginResult, which reports the outcome.
 */
interface SocialNetwork {

    /**
     * Stable code of the network, stored with the session and sent to the backend.
     */
    val code: String

    fun requestLogin(activity: Activity)

    fun logout(activity: Activity)

    /**
     * Pass the activity's result here. onLoginResult then receives Success with the token, or
     * Error with the cause.
     */
    fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (LoginResult) -> Unit,
    )

    sealed class LoginResult {
        data class Success(val token: SocialToken) : LoginResult()
        data class Error(val error: Throwable) : LoginResult()
    }
}
