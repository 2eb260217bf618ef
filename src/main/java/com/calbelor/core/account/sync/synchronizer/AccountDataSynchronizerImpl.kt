/*
 * Fetches the signed-in account's personal data report state from AccountApi on the io scheduler
 * and stores it in profile preferences. One shared instance keeps fetches from overlapping.
 */
package com.calbelor.core.account.sync.synchronizer

import com.calbelor.api.AccountApi
import com.calbelor.api.model.AuthState
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AccountDataSynchronizerImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : AccountDataSynchronizer {

    private var sync: Disposable? = null

    override fun startSync() {
        if (profilePreferences.authState.get() !is AuthState.Authorized) return
        // A fetch already in flight is not started twice. A null sync, or one that has succeeded
        // or failed and so counts as disposed, lets the next call fetch again.
        if (sync?.isDisposed == false) return
        sync = accountApi.getGdprReportState()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onSuccess = profilePreferences.accountGdprState::set,
                onError = Timber::w
            )
    }
}
