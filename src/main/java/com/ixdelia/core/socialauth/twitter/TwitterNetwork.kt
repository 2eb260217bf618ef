/*
 * Adapts the Twitter SDK's login flow to the SocialNetwork interface. requestLogin starts
 * authorization with this object as the SDK callback. The host activity must then pass its
 * activity result to getLoginResult, which stores the caller's listener and hands the result to
 * the same auth client. The client then calls success or failure, and each one reports a
 * LoginResult to that stored listener.
 */
package com.ixdelia.core.socialauth.twitter

import android.app.Activity
import android.content.Intent

import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

class TwitterNetwork : Callback<TwitterSession>(), SocialNetwork {

    companion object {
        const val CODE = "twitter"
    }

    /**
     * Only assigned in requestLogin, so getLoginResult before any requestLogin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authClient: TwitterAuthClient
    /**
     * Replaced on each getLoginResult call; until then results are silently dropped by the empty
     * default.
     */
    private var onLoginResult: (SocialNetwork.LoginResult) -> Unit = {}

    override val code: String = CODE

    /**
     * A new client per request, so a later activity result always goes to the client of the most
     * recent request.
     */
    override fun requestLogin(activity: Activity) {
        authClient = TwitterAuthClient()
        authClient.authorize(activity, this)
    }

    /**
     * Calling this with no active session does nothing.
     */
    override fun logout(activity: Activity) {
        val twitterSessionManager = TwitterCore.getInstance().getSessionManager()
        if (twitterSessionManager.getActiveSession() != null) {
            twitterSessionManager.clearActiveSession()
        }
    }

    /**
     * The listener must be stored before forwarding, because onActivityResult can call success or
     * failure synchronously.
     */
    override fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (SocialNetwork.LoginResult) -> Unit,
    ) {
        this.onLoginResult = onLoginResult
        authClient.onActivityResult(requestCode, resultCode, data)
    }

    override fun success(result: Result<TwitterSession>?) {
        onLoginResult(SocialNetwork.LoginResult.Success(createSocialToken(result?.data)))
    }

    /**
     * A null exception or null message counts as a cancel too, because the length falls back to 0.
     */
    override fun failure(exception: TwitterException?) {
        // An empty message is treated as the user cancelling the login
        onLoginResult(
            SocialNetwork.LoginResult.Error(
                when (exception?.message?.length ?: 0 > 0) {
                    true -> SocialAuthError(exception?.message ?: "")
                    else -> SocialAuthError.CANCELLED
                }
            )
        )
    }

    /**
     * Any missing session field becomes an empty string, so a null session still yields a token
     * with only tokenProvider set; userId is the numeric id as text.
     */
    private fun createSocialToken(twitterSession: TwitterSession?): SocialToken {
        return SocialToken(
            accessToken = twitterSession?.authToken?.token ?: "",
            tokenProvider = CODE,
            secret = twitterSession?.authToken?.secret ?: "",
            userId = twitterSession?.userId?.toString() ?: "",
            displayName = twitterSession?.userName ?: ""
        )
    }
}
