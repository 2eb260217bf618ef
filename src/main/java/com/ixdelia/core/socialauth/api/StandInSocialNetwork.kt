package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Intent
import timber.log.Timber

/**
 * Stand-in for a provider whose sign-in SDK is not part of this build (project-added, not the
 * provider's SDK): the login opens [SignInStandInActivity], which signs in a made-up user of this
 * network at once and returns its token as the activity result, the way a provider's sign-in
 * screen does; getLoginResult reads that token. Logout has no provider session to end.
 */
abstract class StandInSocialNetwork(final override val code: String) : SocialNetwork {

    override fun requestLogin(activity: Activity) {
        activity.startActivityForResult(SignInStandInActivity.intent(activity, code), SignInStandInActivity.REQUEST_CODE)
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
        // Results of other requests are ignored, so several networks can receive the same activity
        // results.
        if (requestCode != SignInStandInActivity.REQUEST_CODE) return
        val token = SignInStandInActivity.token(code, resultCode, data)
        // Any result without this network's token, including a back press, reports the shared
        // CANCELLED error.
        onLoginResult(token?.let { SocialNetwork.LoginResult.Success(it) } ?: SocialNetwork.LoginResult.Error(SocialAuthError.CANCELLED))
    }
}
