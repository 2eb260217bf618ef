/*
 * Wraps the subscriptions HTTP service, the local subscription database, the flexible-subscription
 * DAO and the preferences into Rx operations for the device identified by the provider's token.
 * Most methods build a request from that token plus the marker, the Firebase instance token, the
 * lowercased currency, the locale and the host. They return the service's Completable or Single
 * without subscribing, so the caller chooses when the request runs. updateSubscriptions pulls the
 * server list and rewrites the local stores, while sendOpenPushEvent subscribes itself on the io
 * scheduler. updateAccessConditions keeps an in-memory timestamp that limits server calls to about
 * one per day for each instance.
 */
package ru.cyvatix.repositories.subscriptions

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import retrofit2.Response
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.subscriptions.SubscriptionsConstants
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.params.ActualizeParams
import ru.cyvatix.api.subscriptions.params.DeviceIdUpdateParams
import ru.cyvatix.api.subscriptions.params.NotificationSettingsUpdateParams
import ru.cyvatix.api.subscriptions.params.SignatureParams
import ru.cyvatix.api.subscriptions.params.SubscriberParams
import ru.cyvatix.api.subscriptions.params.TokenUpdateParams
import ru.cyvatix.api.subscriptions.params.events.SubscriberMeta
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import ru.cyvatix.utils.http.HttpUtils
import timber.log.Timber

open class CommonSubscriptionsRepository(
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider,
    private val firebaseInstanceId: FirebaseInstanceIdInterface,
    private val notificationsService: NotificationsService,
    private val profileStorage: ProfileStorage,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsPrefs: SubscriptionsPreferences,
    private val subscriptionsService: SubscriptionsService,
    subscriptionsStatistics: SubscriptionsStatistics,
    private val flexibleSubscriptionsDao: FlexibleSubscriptionsDao
) {

    /**
     * Time in milliseconds when the last access-conditions request was started. A value of 0 means
     * there has been no request yet or the last one failed, so the next call always reaches the
     * server.
     */
    private var lastActualizedTime: Long = 0

    /**
     * Returns true only when the error is an HttpException whose status equals
     * ALREADY_SUBSCRIBED_STATUS_CODE. Any other throwable, including network errors, gives false.
     */
    open fun subscriptionsNotSynchronizedWithServer(error: Throwable)
            = (error as? HttpException)?.code() == SubscriptionsConstants.ALREADY_SUBSCRIBED_STATUS_CODE

    open fun updateNotificationEndpointAddress(oldDeviceId: String, newDeviceId: String): Completable =
        deviceDataProvider.token.let {
            // The same device token serves as the request credential and is also embedded in the
            // params.
            val params = DeviceIdUpdateParams(it, oldDeviceId, newDeviceId)
            subscriptionsService.updateDeviceId(it, params)
        }

    open fun deleteGcmEndpoint(gcmDeviceId: String): Single<Response<Void>> =
        deviceDataProvider.token.let { token ->
            subscriptionsService.deleteNotificationEndpoint(token, gcmDeviceId, SignatureParams(token))
        }

    open fun actualize(): Completable =
        deviceDataProvider.token.let { token -> subscriptionsService.actualize(token, createActualizeParams()) }

    open fun updateAccessConditions(): Completable =
        if (lastActualizedTime + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()) {
            // The timestamp is set when this method is called, before the request runs, so a
            // second call made while the first is pending completes immediately.
            lastActualizedTime = System.currentTimeMillis()
            subscriptionsService.accessConditions(deviceDataProvider.token)
                .doOnSuccess { subscriptionsPrefs.setUserRequired(it.userRequired) }
                .doOnError { lastActualizedTime = 0L } // do not save new value in failures
                .ignoreElement()
        } else {
            Completable.complete()
        }

    open fun updateToken(sourceToken: String): Completable =
        subscriptionsService.updateToken(sourceToken, createTokenUpdateParams(sourceToken))

    open fun updateSubscriptionSettings(pushId: String): Completable {
        // Without Play Services the method completes at once and makes no request.
        if (!deviceDataProvider.googlePlayServicesAvailable()) {
            // Do not register, device is not google play
            return Completable.complete()
        } else {
            // The push id is sent in URL-safe form rather than raw.
            val base64PushId = HttpUtils.getUrlSafe(pushId)

            return deviceDataProvider.token.let {
                val params = NotificationSettingsUpdateParams(it, appPreferences.currency.get())
                subscriptionsService.updateSubscriptionsLocaleAndCurrencyCode(it, base64PushId, params)
            }
        }
    }

    open fun sendOpenPushEvent(directionId: String) {
        // The notification is read and removed in one call, so opening the same push a second time
        // finds nothing and sends no event. If the callable returns null, the Maybe completes
        // empty. A null type fails the chain, and the error is only logged by Timber::e, because
        // the call is fire-and-forget.
        Maybe.fromCallable { subscriptionsDBHandler.getAndRemoveLastDirectionNotification(directionId) }
            // преобразуем нотификацию в модель для события
            .map {
                listOf(
                    SubscriberNotification(
                        searchId = it.searchId,
                        directionId = it.directionId,
                        notificationType = it.type!!,
                        updatedAt = it.timestamp
                    )
                )
            }
            // если не нашли - данных возвращаем пустой список
            .switchIfEmpty(Single.just(emptyList()))
            // пакуем список нотификаций в событие, если список не пустой
            .flatMapObservable { list ->
                if (list.isEmpty()) Observable.empty() else ReSubscribeEvent(
                    SubscriberNotifications(
                        list
                    )
                ).compactJsonStringObservable()
            }
            // отправляем событие на сервер
            .flatMapCompletable { message -> notificationsService.sendOpenPushEvent(message) }
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("event sent") }, Timber::e)
    }

    /**
     * The fetch uses the token, the host and the currently selected currency. Errors are logged
     * and still passed on to the subscriber.
     */
    open fun updateSubscriptions(): Completable = subscriptionsService
        .getSubscriptions(deviceDataProvider.token, deviceDataProvider.host, selectedCurrency)
        .doOnSuccess {
            subscriptionsDBHandler.updateAllSubscriptions(it)
            searchDataRepository.markSubscribedProposals(it)
            // removeAll runs before addAll, so the table then holds exactly the server's flexible
            // subscriptions. An empty server list leaves the table empty.
            flexibleSubscriptionsDao.removeAll()
            flexibleSubscriptionsDao.addAll(
                it.flexibleSubscriptions.map { flexibleSubscription ->
                    FlexibleSubscriptionDatabaseModel.fromApiModel(
                        flexibleSubscription
                    )
                }
            )
        }
        .doOnError { Timber.e("update subscriptions error :$it") }
        .ignoreElement()

    open fun cleanLocalSubscriptions(): Completable = subscriptionsDBHandler.deleteAllSubscriptions()

    /**
     * Example: a logged-out user with isUserRequired true gets false. The same user gets true once
     * the preference is false.
     */
    open fun haveAccessToSubscriptions() = profileStorage.isLoggedIn() || !subscriptionsPrefs.isUserRequired

    open fun logOut(): Completable = subscriptionsService.logOut(deviceDataProvider.token)

    /**
     * Unlike cleanLocalSubscriptions, the DAO call is wrapped in fromAction, so the removal
     * happens only when the Completable is subscribed.
     */
    fun cleanFlexibleSubscriptions(): Completable {
        return Completable.fromAction { flexibleSubscriptionsDao.removeAll() }
    }

    /**
     * The currency is read again on each access, so every request uses the currency selected at
     * that moment.
     */
    private val selectedCurrency
        get() = appPreferences.currency.get()

    /**
     * Carries the same fields as createSubscriberParams, but with the given source token first and
     * no meta.
     */
    private fun createTokenUpdateParams(sourceToken: String): TokenUpdateParams =
        TokenUpdateParams(
            TokenUpdateParams.SubscriberParams(
                sourceToken,
                deviceDataProvider.getMarker(),
                deviceId(),
                selectedCurrency.toLowerCase(),
                LocaleUtil.getServerSupportedLocale(),
                deviceDataProvider.host
            )
        )

    /**
     * The Firebase instance token is used as the device id.
     */
    private fun deviceId(): String = firebaseInstanceId.token()

    private fun createActualizeParams(): ActualizeParams =
        ActualizeParams(subscriber = createSubscriberParams(), token = deviceDataProvider.token)

    /**
     * meta is always a default SubscriberMeta.
     */
    private fun createSubscriberParams(): SubscriberParams = SubscriberParams(
        marker = deviceDataProvider.getMarker(),
        deviceId = deviceId(),
        currency = selectedCurrency.toLowerCase(),
        locale = LocaleUtil.getServerSupportedLocale(),
        host = deviceDataProvider.host,
        meta = SubscriberMeta()
    )
}
