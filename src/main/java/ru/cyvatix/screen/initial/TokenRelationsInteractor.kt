/*
 * Relates the previously stored user token to a newly generated one on the mobile tracking
 * backend. Three values are compared: the token read before generation, the token last recorded in
 * SharedPreferences, and the freshly generated one. A relation request is sent only when the new
 * token differs from the old one. The preferences entry is written only after the request
 * completes; errors are swallowed and leave the entry unchanged.
 */
package ru.cyvatix.screen.initial

import android.content.SharedPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.mobiletracking.params.TokenRelationParams
import ru.cyvatix.core.identification.UserIdentificationPrefs

internal class TokenRelationsInteractor @Inject constructor(
    private val apiPathProvider: ApiPathProvider,
    private val mobileTrackingService: MobileTrackingService,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val preferences: SharedPreferences,
) {

    fun makeTokenRelations() {

        val oldToken = userIdentificationPrefs.getToken()
        // The empty default means nothing has been recorded yet, so the early return below cannot
        // fire on a first run.
        val currentSavedToken = preferences.getString(CURRENT_TOKEN, "")
        val newToken = userIdentificationPrefs.generateToken()

        // Tokens saved previously and already made relation
        if (!currentSavedToken.isNullOrEmpty() && newToken == currentSavedToken) return

        if (newToken != oldToken) {
            mobileTrackingService
                .makeTokenRelation(
                    apiPathProvider.applicationPath,
                    TokenRelationParams(oldToken, newToken)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    // This is written on the main thread after success. It makes later calls with
                    // the same generated token return early instead of sending the relation again.
                    preferences
                        .edit()
                        .putString(CURRENT_TOKEN, newToken)
                        .apply()
                }, Consumer { })
        }
    }

    companion object {
        private const val CURRENT_TOKEN = "current_token"
    }
}
