package ru.cyvatix.screen.subscriptions.interactor

import io.reactivex.Completable

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException
import retrofit2.Response

import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.http.HttpUtils

import timber.log.Timber

@Singleton
class CommonSubscriptionsInteractor @Inject constructor(
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val firebaseRepository: FirebaseRepository,
    private val firebaseInstanceId: FirebaseInstanceIdInterface,
    private val deviceDataProvider: DeviceDataProvider,
) {

    /**
     * Updates own subscriptions for the current push id.
     * Actualizes local firebase token and:
     *  - if the firebase token is saved in pref - performs updating of the device id
     *  - if the firebase token is NOT saved in pref - uses and saves it for further use
     */
    fun updateSubscriptionsOnLogin(): Completable {
        // Endpoint address is brought up to date before actualize and updateSubscriptions run; an
        // error in any step stops the rest.
        return updateNotificationEndpointAddressIfNeeded()
            .andThen(commonSubscriptionsRepository.actualize())
            .andThen(commonSubscriptionsRepository.updateSubscriptions())

    }

    /**
     * Logout user from common subscriptions
     */
    fun updateSubscriptionsOnLogout(): Completable {
        // Steps run in this order and stop at the first error, so local data is cleared only after
        // logOut completes.
        return commonSubscriptionsRepository.logOut()
            .andThen(commonSubscriptionsRepository.cleanLocalSubscriptions())
            .andThen(commonSubscriptionsRepository.cleanFlexibleSubscriptions())
            .andThen(commonSubscriptionsRepository.updateAccessConditions())
    }

    /**
     * Fetches access conditions and updates subscriptions when the internet is available
     */
    fun reinitSubscriptions(): Completable {
        // Offline this completes at once without contacting the server.
        if (deviceDataProvider.isInternetAvailable()) {
            return commonSubscriptionsRepository.updateAccessConditions()
                .andThen(updateSubscriptions())
        } else {
            return Completable.complete()
        }
    }

    /**
     * Deletes the legacy gcm endpoint and switches to the firebase push id.
     */
    private fun migrateFromGcmToFirebase(): Completable {
        val firebasePushId = firebaseInstanceId.token()
        // The stored gcm id is made URL-safe because it is passed to deleteGcmEndpoint.
        val gcmPushIdEncoded = HttpUtils.getUrlSafe(firebaseRepository.getGcmPushId())
        // Without a firebase token the gcm entry is left alone, so the migration is tried again on
        // a later call.
        return if (firebasePushId != null) {
            commonSubscriptionsRepository.deleteGcmEndpoint(gcmPushIdEncoded)
                .doOnSuccess { response ->
                    handleMigrateResponse(
                        response,
                        firebasePushId
                    )
                }
                .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    private fun handleMigrateResponse(
        response: Response<Void>,
        firebasePushId: String
    ) {
        // A 404 counts as done: the entry is already gone, so the new id is stored and the gcm id
        // removed. Any other code keeps the gcm id for a later attempt.
        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            Timber.tag(TAG).d("gcm entry was deleted ")
            storePushId(firebasePushId)
            firebaseRepository.removeGcmPushId()
        } else {
            Timber.tag(TAG).d("gcm entry was not deleted ")
        }
    }


    /**
     * Saves new firebase instance id in preferences
     */
    private fun storePushId(firebasePushId: String) {
        firebaseRepository.savePushId(firebasePushId)
    }


    /**
     * Updates the endpoint address when the firebase token differs from the saved one
     */
    private fun updateNotificationEndpointAddressIfNeeded(): Completable {
        val savedPushId = firebaseRepository.getSavedPushId()
        return firebaseInstanceId.token()?.let { newFirebasePushId ->

            if (savedPushId != newFirebasePushId) {
                // An empty saved id means no endpoint is registered yet, so the token is only
                // stored and no server call is made.
                return if (savedPushId.isEmpty()) {
                    Completable.fromAction {
                        storePushId(newFirebasePushId)
                    }
                } else {
                    // The new token is stored only after the server accepts the change, or after a
                    // 404 turned into completion; other errors leave the old id saved.
                    commonSubscriptionsRepository.updateNotificationEndpointAddress(savedPushId, newFirebasePushId)
                        .onErrorResumeNext { error ->
                            handleUpdateDeviceIdError(error)
                        }
                        .doOnComplete {
                            storePushId(newFirebasePushId)
                        }
                }
            }
            // Reached when the saved and new ids match; nothing to update.
            Completable.complete()
        } ?: Completable.complete()
    }

    private fun handleUpdateDeviceIdError(error: Throwable): Completable {
        Timber.tag(TAG).e(error, "handleUpdateDeviceIdError error")
        // A 404 means the old endpoint is unknown to the server and is treated as success; other
        // errors propagate.
        return if (error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            Completable.complete()
        } else {
            Completable.error(error)
        }
    }

    /**
     * Migrates from gcm or updates the endpoint address if needed, then updates subscriptions.
     * After the endpoint is successfully updated, the token is saved to preferences.
     */
    fun updateSubscriptions(): Completable {
        // Returns completed rather than an error, so callers chained with andThen go on.
        if (!commonSubscriptionsRepository.haveAccessToSubscriptions()) {
            Timber.w("Subscription service unavailable for non-logged users")
            return Completable.complete()
        }

        if (!deviceDataProvider.googlePlayServicesAvailable()) {
            Timber.w("Google play services not available")
            return Completable.complete()
        }

        return actualizeFirebaseWithSubscriptions()
            .andThen(commonSubscriptionsRepository.updateSubscriptions())
    }

    fun actualizeFirebaseWithSubscriptions(): Completable {
        // Migration and endpoint update are exclusive: a pending gcm migration replaces the token
        // comparison on this run.
        val action = if (firebaseRepository.shouldMigrateGcm()) {
            Timber.tag(TAG).d("updatePushId : gcmDeviceId is not empty, migrating")
            migrateFromGcmToFirebase()
        } else {
            updateNotificationEndpointAddressIfNeeded()
        }
        return action
            .andThen(commonSubscriptionsRepository.actualize())
    }

    companion object{
        private const val TAG = "SubscriptionsInteractor"
    }

}
