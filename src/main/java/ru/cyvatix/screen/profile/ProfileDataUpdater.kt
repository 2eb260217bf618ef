/*
 * Starts background refreshes of mailing data, subscriptions, server contacts and documents as
 * separate Rx chains on the io scheduler, each of which only logs its errors. actualizeData is the
 * entry point: it always starts the mailing and subscription refreshes, and for a logged-in user
 * it also starts the contact and document syncs. Nothing waits for or orders these chains. The
 * only result kept is the email and phone written into settings.
 */
package ru.cyvatix.screen.profile

import android.annotation.SuppressLint
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.repositories.profile.MailingRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import timber.log.Timber
import javax.inject.Inject

class ProfileDataUpdater @Inject constructor(
    val commonDocumentsInteractor: CommonDocumentsInteractor,
    val mailingRepository: MailingRepository,
    val profileRepository: ProfileRepository,
    val profileStorage: ProfileStorage,
    val rxSchedulers: RxSchedulers,
    val settingsRepository: SettingsRepository,
    val subscriptionsInteractor: CommonSubscriptionsInteractor
) {

    /**
     * The returned disposables are not stored, so nothing here can cancel these chains once they
     * start. The annotation silences the lint warning about that.
     */
    @SuppressLint("CheckResult")
    fun actualizeData() {
        mailingRepository.actualize()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) }
            )

        subscriptionsInteractor.reinitSubscriptions()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) }
            )

        // Login is checked only once, when actualizeData runs. A user who logs in afterwards gets
        // contacts and documents only through a direct call to the two sync methods.
        if (profileStorage.isLoggedIn()) {
            syncContactsWithServer()
            syncDocumentsWithServer()
        }
    }

    @SuppressLint("CheckResult")
    fun syncContactsWithServer() {
        // The email and phone from the server are written in doOnSuccess, which runs on the io
        // thread. If the request fails, settings stay untouched and the error is only logged.
        profileRepository.requestUserSettings()
            .doOnSuccess { settingsRepository.updateContacts(it.email, it.phoneNumber) }
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    @SuppressLint("CheckResult")
    fun syncDocumentsWithServer() {
        // Errors from the shared document sync are logged and not passed on, unlike
        // updateDocuments in ProfileHomeScreenInteractor, which returns the Completable.
        commonDocumentsInteractor.syncDocumentsWithServer()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }
}
