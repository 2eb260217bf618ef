/*
 * Carries out the account side of sign-in and sign-out as Completables that run on the io
 * scheduler once subscribed. processLogin stores an Authorized state built from the JWT, then
 * merges favorites, then starts the account data sync. processLogout resets the auth state and the
 * report state to their starting values.
 */
package com.calbelor.core.account.sync

import android.util.Base64
import com.calbelor.api.AccountApi
import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.GdprState
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Sign-in keeps the account (its name and photo read from the JWT's claims) and merges the
 * favorites; sign-out forgets the account and its report state.
 */
internal class CalbelorAuthProcessor @Inject constructor(
    private val accountApi: AccountApi,
    private val accountDataSynchronizer: AccountDataSynchronizer,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : AuthProcessor {

    /**
     * A favorites error is only logged and treated as done, so sign-in still completes and
     * startSync still runs. An error while writing the state, though, fails the chain before the
     * favorites step.
     */
    override fun processLogin(socialNetworkCode: String, jwt: String): Completable =
        Completable.fromAction {
            val claims = readClaims(jwt)
            // The whole token is kept as the account id. A missing or empty claim, or unreadable
            // claims, leave name and photo null.
            profilePreferences.authState.set(
                AuthState.Authorized(
                    AccountInfo(
                        id = jwt,
                        name = claims?.optString(CLAIM_NAME)?.takeIf { it.isNotEmpty() },
                        photo = claims?.optString(CLAIM_PICTURE)?.takeIf { it.isNotEmpty() }
                    ),
                    socialNetworkCode
                )
            )
        }
            .andThen(favoritesSynchronizer.synchronizeInitialFavorites().onErrorComplete { Timber.w(it); true })
            .doOnComplete { accountDataSynchronizer.startSync() }
            .subscribeOn(rxSchedulers.io())

    override fun processLogout(socialNetworkCode: String): Completable =
        Completable.fromAction {
            profilePreferences.authState.set(AuthState.Unauthorized)
            profilePreferences.accountGdprState.set(GdprState.Initial)
        }.subscribeOn(rxSchedulers.io())

    private fun readClaims(jwt: String): JSONObject? =
        try {
            // Index 1 is the payload of header.payload.signature. A token with no dot throws
            // IndexOutOfBoundsException, which is caught below.
            val payload = jwt.split('.')[1]
            // Bad base64 or non-JSON text also throws into the catch, so a bad token only costs
            // the name and photo.
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        } catch (e: Exception) {
            Timber.w(e, "Can't read the claims of the account token")
            null
        }

    private companion object {
        const val CLAIM_NAME = "name"
        const val CLAIM_PICTURE = "picture"
    }
}
