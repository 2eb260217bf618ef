/*
 * Handles sign-in and sign-out. Login authorizes a social token and stores the returned JWT and
 * the user id read from its payload. It then checks the integration status and, when the status is
 * waiting, uploads settings and completes integration. Last, it syncs profile, settings,
 * subscriptions, history and documents together. A failure before the syncs logs the profile out,
 * while sync failures are only logged. The network chosen through saveNetwork lives in
 * authRepository and is read back as processingSocialNetwork, so saveNetwork has to run before
 * login completes.
 */
package ru.cyvatix.screen.auth.interactor

import android.util.Base64
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import ru.cyvatix.BusProvider
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.authorization.entity.AuthResponse
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.mobiletracking.entity.IntegrationResponse
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.otto_events.profile.LoginProcessStartedEvent
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.auth.LoginStatsInteractor
import ru.cyvatix.screen.auth.SocialNetworksLocator
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber
import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val apiPathProvider: ApiPathProvider,
    private val authRepository: AuthRepository,
    private val profileStorage: ProfileStorage,
    private val trackingService: MobileTrackingService,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val subscriptionsInteractor: CommonSubscriptionsInteractor,
    private val searchDataRepository: SearchDataRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val historyRepository: HistoryRepository,
    private val profileInteractor: ProfileInteractor,
    private val socialNetworksLocator: SocialNetworksLocator,
    private val commonDocumentsInteractor: CommonDocumentsInteractor,
    private val loginStatsInteractor: LoginStatsInteractor
) {

    /**
     * The event is posted when login() is called, before anyone subscribes, so it fires even if
     * the returned Completable is never subscribed.
     */
    fun login(socialToken: SocialToken): Completable {
        BusProvider.getInstance().post(LoginProcessStartedEvent())

        // Steps run strictly in sequence, so a rejected token stops the chain before any
        // integration request is sent.
        return authRepository.authorize(socialToken)
            .doOnSuccess { saveJwtTokenOrThrowError(it) }
            .flatMap { requestIntegrationStatus() }
            .flatMapCompletable { doIntegrationIfNeed(it) }
            .andThen(doAfterLoginWork())
            .doOnError { profileStorage.logout() }
            .doOnComplete {
                // If no network was saved, checkNotNull throws here and RxJava delivers that
                // downstream as onError; doOnError sits upstream of this step, so no logout
                // follows.
                profileStorage.socialNetwork = checkNotNull(processingSocialNetwork).code
                // logged in
                profileStorage.authStatus = 0
            }
    }

    fun logout(): Completable {
        // Local state is cleared only after the server update succeeds; if that update fails, the
        // local session stays as it was.
        return subscriptionsInteractor.updateSubscriptionsOnLogout()
            .doOnComplete {
                loginStatsInteractor.onLogout()
                searchDataRepository.clearAllProposalsFavouriteFlags()
                profileStorage.logout()
                historyRepository.clearLocalHistory()
            }
    }

    fun isInternetAvailable(): Boolean = deviceDataProvider.isInternetAvailable()

    fun getCurrentSocialNetwork(): SocialNetwork {
        // Resolves the code stored at login; the result for an unknown or unset code depends on
        // the locator.
        return socialNetworksLocator.getNetworkByCode(profileStorage.socialNetwork)
    }

    /**
     * Read live from authRepository, which saveNetwork writes.
     */
    val processingSocialNetwork: SocialNetwork? get() = authRepository.socialNetwork

    private fun saveJwtTokenOrThrowError(response: AuthResponse) {
        // A non-empty error takes precedence over any JWT in the same response; each throw happens
        // inside doOnSuccess and turns the Single into an error.
        if (!response.error.isNullOrEmpty()) {
            throw IllegalStateException(response.error ?: "Authorization error")
        }
        if (response.jwt.isNullOrEmpty()) {
            throw IllegalStateException("JWT is empty")
        }

        // The checks above ensure jwt is non-empty. The token is stored before the payload is
        // parsed, so a malformed payload leaves it stored until doOnError logs out.
        profileStorage.saveJwtToken(response.jwt!!)
        saveUserId(response.jwt!!)
    }

    // The user id is the "sub" claim of the token's payload part
    private fun saveUserId(jwtToken: String) {
        // For a token "a.b.c" index 1 is "b"; a token without a dot splits into one part and
        // throws IndexOutOfBoundsException.
        val payloadBase64 = jwtToken.split(JWT_PARTS_SEPARATOR)[1]
        // A JWT's parts are base64url ("-" and "_" in place of "+" and "/").
        val payload = Base64.decode(payloadBase64, Base64.URL_SAFE)
        // String(ByteArray) decodes UTF-8; JSONObject throws if the payload is not a JSON object,
        // and getString throws if the claim is absent.
        val payloadJson = JSONObject(String(payload))
        val userId = payloadJson.getString(SUB)
        profileStorage.saveUserId(userId)
    }

    private fun requestIntegrationStatus(): Single<IntegrationResponse> {
        return trackingService.getIntegrationStatus(apiPathProvider.applicationPath, userIdentificationPrefs.token)
    }

    private fun doIntegrationIfNeed(resp: IntegrationResponse): Completable {
        // Matching is exact and case-sensitive; any other status fails the login and triggers the
        // logout in login().
        return when (resp.status) {
            "waiting" -> {
                // Settings go to the server before integration is marked complete; a failure in
                // either step fails the login.
                profileInteractor.sendSettingsToServer().andThen(completeIntegration())
            }
            "completed" -> Completable.complete()
            else -> {
                Completable.error(IllegalStateException("Unknown integration status $resp"))
            }
        }
    }

    private fun completeIntegration(): Completable {
        return trackingService.completeIntegration(apiPathProvider.applicationPath, userIdentificationPrefs.token)
    }

    private fun doAfterLoginWork(): Completable {
        // merge subscribes to all five at once and completes after every one has. Each one
        // swallows its own errors, so this step cannot fail the login. syncProfile has no
        // subscribeOn, so it starts on the subscribing thread.
        return Completable.merge(setOf(syncProfile(), syncSettings(), syncSubscriptions(), syncHistory(), syncDocuments()))
    }

    private fun syncProfile(): Completable {
        return profileInteractor.updateProfile()
            .onErrorResumeNext(this::logErrorAndComplete)
    }

    private fun syncSettings(): Completable {
        return profileInteractor.applyServerSettings()
            .onErrorResumeNext(this::logErrorAndComplete)
            .subscribeOn(Schedulers.io())
    }

    private fun syncSubscriptions(): Completable {
        return subscriptionsInteractor.updateSubscriptionsOnLogin()
            .onErrorResumeNext(this::logErrorAndComplete)
            .subscribeOn(Schedulers.io())
    }

    private fun syncHistory(): Completable {
        return historyRepository.updateOnLogin()
            .onErrorResumeNext(this::logErrorAndComplete)
            .subscribeOn(Schedulers.io())
    }

    private fun syncDocuments(): Completable {
        return commonDocumentsInteractor.syncDocumentsWithServer()
            .onErrorResumeNext(this::logErrorAndComplete)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Swaps the error for completion so one failed sync does not cancel the others inside merge.
     */
    private fun logErrorAndComplete(error: Throwable): Completable {
        Timber.e(error)
        return Completable.complete()
    }

    fun saveNetwork(networkKey: String) {
        // Stores the looked-up network where processingSocialNetwork reads it and login's
        // completion step needs it.
        authRepository.socialNetwork = socialNetworksLocator.getNetworkByCode(networkKey)
    }

    companion object {
        /**
         * Kotlin's split(String) treats this as a literal dot, not a regex.
         */
        const val JWT_PARTS_SEPARATOR = "."
        const val SUB = "sub"
    }
}
