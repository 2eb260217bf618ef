package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Intent
import timber.log.Timber

/**
 * Stand-in for a provider whose sign-in SDK is not part of this build: no login is started, any
 * login result is reported as an error, and logout has no session to end.
 */
abstract class UnavailableSocialNetwork(final override val code: String) : SocialNetwork {

    override fun requestLogin(activity: Activity) {
        Timber.w("Sign-in with %s is not available in this build", code)
    }

    override fun logout(activity: Activity) {
        Timber.i("No %s session to end", code)
    }

    override fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (SocialNetwork.LoginResult) -> Unit,
    ) {
        onLoginResult(SocialNetwork.LoginResult.Error(SocialAuthError("Sign-in with $code is not available")))
    }
}
