package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import org.json.JSONObject

/**
 * Stand-in for a provider's sign-in screen (project-added; no provider is reached): it signs in a
 * made-up user of the network named by the intent and finishes with that user's token as its
 * result. The token has an ID token's shape (an unsigned JWT whose payload holds the user's id and
 * name), so the stand-in server's auth.json can read the name the sign-in supplied.
 */
class SignInStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val network = intent.getStringExtra(EXTRA_NETWORK).orEmpty()
        // The network code is joined to the fixed id, so each network gets its own user, for
        // example "google-1001".
        val userId = "$network-$MADE_UP_ID"
        val payload = JSONObject().put("sub", userId).put("name", MADE_UP_NAME).toString()
        // URL-safe, unpadded and on a single line, which is how JWT parts are encoded.
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        // Header and payload are encoded separately and joined with dots. The trailing dot leaves
        // the signature part empty, as alg none requires.
        val idToken = listOf("{\"alg\":\"none\"}", payload).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), flags)
        }
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_NETWORK, network).putExtra(EXTRA_TOKEN, idToken)
                .putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_NAME, MADE_UP_NAME)
        )
        // Finishes at once with no UI, so the caller gets the result straight away.
        finish()
    }

    companion object {
        /**
         * getLoginResult handles only results that carry this request code.
         */
        const val REQUEST_CODE = 0x5150
        private const val EXTRA_NETWORK = "network"
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_NAME = "name"
        private const val MADE_UP_ID = "1001"
        private const val MADE_UP_NAME = "Alex Morgan"

        fun intent(context: Context, network: String): Intent =
            Intent(context, SignInStandInActivity::class.java).putExtra(EXTRA_NETWORK, network)

        /** The token of a sign-in with that network, or null if it was cancelled. */
        fun token(network: String, resultCode: Int, data: Intent?): SocialToken? {
            // A non-OK result, missing data or a token from another network all return null. The
            // caller treats null as a cancel.
            if (resultCode != RESULT_OK || data?.getStringExtra(EXTRA_NETWORK) != network) return null
            return SocialToken(
                accessToken = data.getStringExtra(EXTRA_TOKEN).orEmpty(),
                tokenProvider = network,
                userId = data.getStringExtra(EXTRA_USER_ID).orEmpty(),
                displayName = data.getStringExtra(EXTRA_NAME).orEmpty()
            )
        }
    }
}
