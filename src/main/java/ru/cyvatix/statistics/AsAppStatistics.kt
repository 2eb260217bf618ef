/*
 * Turns app-level statistics events into analytics calls: sendEvent inspects the event's runtime
 * type and hands its fields to one send method, which builds a parameter map and passes it to the
 * statistics tracker. Some methods also set user properties on the Amplitude tracker, before the
 * event is tracked. Network errors go through a throttle: each error is reduced to a hash key and
 * its last report time is kept in networkErrorEventsHistory, so the same error is reported at most
 * once per ten minutes. Many events attach the current referring screen, read from the repository
 * at the moment the event is sent.
 */
package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.collections.MaxSizeLinkedHashMap
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent as BaseStatisticsEvent
import ru.cyvatix.statistics.converter.NetworkTypeConverter
import ru.cyvatix.statistics.converter.PassengerBirthdateConverter
import ru.cyvatix.statistics.converter.PassengerDocumentTypeConverter
import ru.cyvatix.statistics.converter.PassengerGenderConverter
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.statistics.event.AssistedStatisticsEvent
import ru.cyvatix.statistics.model.PassengersStatsModel
import ru.cyvatix.statistics.network.AmplitudeTracker
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.MD5

@Singleton
class AsAppStatistics @Inject constructor(
    val appBuildInfo: AppBuildInfo,
    val statisticsTracker: StatisticsTracker,
    val amplitudeTracker: AmplitudeTracker,
    val referringScreenRepository: ReferringScreenRepositoryInterface,
    val deviceDataProvider: DeviceDataProvider,
) : Statistics {

    /**
     * Maps an error hash from getNetworkErrorEventUniqueId to the epoch time in milliseconds of
     * its last report; sendNetworkError writes it and getTimeOfLastSameEvent reads it. It is
     * created with the size argument 20.
     */
    val networkErrorEventsHistory = MaxSizeLinkedHashMap<String, Long>(20)

    override fun <S : BaseStatisticsEvent> sendEvent(event: S) {
        // Used as a statement, so an event type with no branch here is ignored. Three error types
        // share sendNetworkError and differ only in the StatisticsEvent passed. NoConnection
        // tracks ErrorConnection directly, with no parameters and no throttling.
        when (event) {
            is AssistedStatisticsEvent.Error -> sendNetworkError(
                StatisticsEvent.ErrorAssisted,
                event.networkErrorData
            )
            is AsStatisticsEvent.Autofill -> with(event as AsStatisticsEvent.Autofill) {
                sendPassengersAutofillEvent(
                    searchId,
                    offerId,
                    clickId,
                    gateId,
                    isAssisted,
                    hasDocuments,
                    isAuthorized
                )
            }
            is AsStatisticsEvent.AutofillSuccess -> sendPassengersAutofillSuccessEvent()
            is AsStatisticsEvent.CurrencyChange -> with(event as AsStatisticsEvent.CurrencyChange) {
                sendCurrencyChangeEvent(fromCurrency, toCurrency)
            }
            is AsStatisticsEvent.MeasuresChange -> sendMeasuresChangeEvent()
            is AsStatisticsEvent.FlightsPriceDisplayChange -> sendFlightsPriceDisplayChange()
            is AsStatisticsEvent.CarsSession -> sendCarsSessionEvent()
            is AsStatisticsEvent.ExploreSession -> sendExploreSessionEvent()
            is AsStatisticsEvent.FlightsDeeplink -> sendFlightsDeeplinkEvent(event)
            is AsStatisticsEvent.FlightsSession -> sendFlightsSessionEvent()
            is AsStatisticsEvent.GeneralError -> sendGeneralErrorEvent(event.errorType)
            is AsStatisticsEvent.LoginOpen -> sendLoginOpen(event.refScreen)
            is AsStatisticsEvent.LoginStart -> with(event as AsStatisticsEvent.LoginStart) {
                sendLoginStart(refScreen, service)
            }
            is AsStatisticsEvent.LoginSuccess -> sendLoginSuccessEvent(event)
            is AsStatisticsEvent.LoginError -> sendLoginErrorEvent(event)
            is AsStatisticsEvent.Logout -> sendLogoutEvent()
            is AsStatisticsEvent.NetworkConnectionError -> sendNetworkError(
                StatisticsEvent.ErrorConnection,
                event.networkErrorData
            )
            is AsStatisticsEvent.NetworkError -> sendNetworkError(
                StatisticsEvent.ErrorServerFlights,
                event.networkErrorData
            )
            is AsStatisticsEvent.NoConnection -> sendNoConnectionError()
            is AsStatisticsEvent.NotificationSend -> with(event as AsStatisticsEvent.NotificationSend) {
                sendNotificationSentEvent(referrer, type, tab, searchId)
            }
            is AsStatisticsEvent.Passengers -> sendPassengersEvent(event.passengersModel)
            is AsStatisticsEvent.ProfileDelete -> sendProfileDeleteEvent()
            is AsStatisticsEvent.RateApp -> sendRateAppEvent(event.rate)
            is AsStatisticsEvent.RegionChange -> with(event as AsStatisticsEvent.RegionChange) {
                sendRegionChangedEvent(originalRegion, selectedRegion)
            }
            is AsStatisticsEvent.RequestGdpr -> sendGdprRequestEvent()
            is AsStatisticsEvent.SearchError -> sendSearchErrorEvent(event)
        }
    }

    /**
     * A null searchId is not dropped: it stays in the map as a null value.
     */
    fun sendNotificationSentEvent(referrer: String, type: String, tab: String, searchId: String?) {
        statisticsTracker.trackEvent(
            StatisticsEvent.NotificationSend,
            mapOfCustomParams(
                "Notification Referrer" to referrer,
                "Notification Type" to type,
                "Referrer Tab" to tab,
                "Search ID" to searchId,
                referringScreen()
            )
        )
    }

    fun sendPassengersEvent(passengersModel: PassengersStatsModel) {
        // Matching is exact and case-sensitive, so any other action, such as "Add", "remove" or an
        // empty string, is tracked as PassengersDelete.
        val event = when (passengersModel.action) {
            "add" -> StatisticsEvent.PassengersAdd
            "edit" -> StatisticsEvent.PassengersEdit
            else -> StatisticsEvent.PassengersDelete
        }
        // Birth date, document type and gender pass through their converters first, while the
        // photo flag is sent as it is.
        statisticsTracker.trackEvent(
            event,
            mapOfCustomParams(
                "Birth date" to PassengerBirthdateConverter.convert(passengersModel.birthdate),
                "Document type" to PassengerDocumentTypeConverter.convert(passengersModel.documentType),
                "Photo" to passengersModel.recognizedFromPhoto,
                "Male/Female" to PassengerGenderConverter.convert(passengersModel.gender),
                referringScreen()
            )
        )
    }

    /**
     * Sent with no parameters, unlike the explore session below, which adds the referring screen.
     */
    fun sendCarsSessionEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.CarsSession)
    }

    fun sendExploreSessionEvent() {
        statisticsTracker.trackEvent(
            StatisticsEvent.ExploreSession,
            mapOfCustomParams(referringScreen())
        )
    }

    fun sendFlightsSessionEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.FlightsSession)
    }

    /**
     * Here "Login Source" comes from the caller's argument, not from the referring-screen
     * repository.
     */
    fun sendLoginOpen(referringScreen: String) {
        statisticsTracker.trackEvent(
            StatisticsEvent.AccountLoginOpen,
            mapOfCustomParams("Login Source" to referringScreen)
        )
    }

    fun sendLoginStart(referringScreen: String?, service: String?) {
        statisticsTracker.trackEvent(
            StatisticsEvent.AccountLoginStart,
            mapOfCustomParams(
                "Login Source" to referringScreen,
                "Login Service" to service
            )
        )
    }

    /**
     * Sets the user properties first and then tracks the event. The user id key gets the app name
     * as a prefix, so with appName "Foo" it becomes "Foo User ID". isFirstLogin chooses SignUp
     * over Login.
     */
    fun sendLoginSuccessEvent(model: AsStatisticsEvent.LoginSuccess) = with(model) {
        amplitudeTracker.trackUserProperties(
            mapOf(
                "Login" to true,
                "Login Network" to service,
                "User ID".withAppPrefix() to userId
            )
        )
        statisticsTracker.trackEvent(
            if (isFirstLogin) StatisticsEvent.SignUp else StatisticsEvent.Login,
            mapOfCustomParams(
                "Login Source" to refScreen,
                "Login Service" to service
            )
        )
    }

    /**
     * Resets Login to false and Login Network to null before tracking the error. The prefixed User
     * ID property set on success is not touched here.
     */
    fun sendLoginErrorEvent(model: AsStatisticsEvent.LoginError) = with(model) {
        setLoginUserProperties(
            false,
            null
        )
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorLogin,
            mapOfCustomParams(
                "Login Service" to service,
                "Login Source" to refScreen,
                "Login Error Code" to errorCode,
                "Login Error Domain" to errorDomain,
                "Login Error Message" to errorMessage,
                "Login Error Type" to errorType
            )
        )
    }

    /**
     * Clears the same two login properties that a failed login clears, then tracks the logout.
     */
    fun sendLogoutEvent() {
        setLoginUserProperties(
            false,
            null
        )
        statisticsTracker.trackEvent(StatisticsEvent.AccountLogout)
    }

    fun sendProfileDeleteEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountDelete)
    }

    fun sendGdprRequestEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountGdprRequest)
    }

    /**
     * A null loginNetwork is sent as a null property value.
     */
    fun setLoginUserProperties(loginStatus: Boolean, loginNetwork: String?) {
        amplitudeTracker.trackUserProperties(
            mapOf(
                "Login" to loginStatus,
                "Login Network" to loginNetwork
            )
        )
    }

    /**
     * Every deeplink field is forwarded as it is, nulls included.
     */
    fun sendFlightsDeeplinkEvent(event: AsStatisticsEvent.FlightsDeeplink) {
        statisticsTracker.trackEvent(
            StatisticsEvent.DeeplinkOpen,
            mapOfCustomParams(
                "Deeplink Target" to event.target,
                "Deeplink Marker" to event.marker,
                "Deeplink UTM Source" to event.utmSource,
                "Deeplink UTM Medium" to event.utmMedium,
                "Deeplink UTM Campaign" to event.utmCampaign,
                "Deeplink UTM Content" to event.utmContent,
                "Deeplink URL" to event.url
            )
        )
    }

    fun sendRateAppEvent(rate: Int?) {
        statisticsTracker.trackEvent(
            StatisticsEvent.RateUs,
            mapOfCustomParams(
                "App Rate" to rate,
                referringScreen()
            )
        )
    }

    fun sendCurrencyChangeEvent(fromCurrency: String, toCurrency: String) {
        // The user property keeps the currency code exactly as passed. The event parameters are
        // capitalized, so "usd" is stored as a property but sent as "Usd".
        amplitudeTracker.trackUserProperty("Currency" to toCurrency)
        statisticsTracker.trackEvent(
            StatisticsEvent.ProfileCurrencyChange,
            mapOfCustomParams(
                "from" to fromCurrency.capitalize(),
                "to" to toCurrency.capitalize(),
                referringScreen()
            )
        )
    }

    fun sendMeasuresChangeEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.ProfileMeasuresChange)
    }

    fun sendFlightsPriceDisplayChange() {
        statisticsTracker.trackEvent(StatisticsEvent.ProfileFlightsPriceDisplayChange)
    }

    /**
     * originalRegion can be any object or null and is placed in the map unchanged.
     */
    fun sendRegionChangedEvent(originalRegion: Any?, selectedRegion: String) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ProfileRegionChange,
            mapOfCustomParams(
                "Original region" to originalRegion,
                "Selected region" to selectedRegion
            )
        )

        // The region property comes from the default locale's country, not from selectedRegion.
        // Locale.getCountry returns an empty string for a locale without a country.
        val locale = Locale.getDefault()
        amplitudeTracker.trackUserProperties(
            mapOf(
                "User Region".withAppPrefix() to locale.country,
                "Host".withAppPrefix() to CoreDefined.getHost(deviceDataProvider.getApp())
            )
        )
    }

    fun sendPassengersAutofillEvent(
        searchId: String?,
        offerId: String?,
        clickId: String?,
        gateId: String?,
        isAssisted: Boolean,
        hasDocuments: Boolean,
        isAuthorized: Boolean
    ) {
        // The assisted flag is sent as the string "native" or "false", while the documents and
        // auth flags stay Booleans.
        statisticsTracker.trackEvent(
            StatisticsEvent.PassengersAutofill,
            mapOfCustomParams(
                "Results ID" to searchId,
                "Offer ID" to offerId,
                "Click ID" to clickId,
                "Gate ID" to gateId,
                "Click Gate Assisted" to if (isAssisted) "native" else "false",
                "Autofill Documents" to hasDocuments,
                "Autofill Auth" to isAuthorized,
                referringScreen()
            )
        )
    }

    fun sendPassengersAutofillSuccessEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.PassengersAutofillSuccess)
    }

    fun sendNetworkError(
        event: StatisticsEvent,
        networkErrorData: NetworkErrorStatisticsData
    ) {
        // Identical errors, judged by exception name, message, URL and code, share one key and so
        // one throttle window.
        val eventUid = getNetworkErrorEventUniqueId(networkErrorData)

        // Skip the same error if it was already reported within the last 10 minutes
        val currentTime = System.currentTimeMillis()
        // Example: an error last reported at 1,000,000 ms is skipped at 1,600,000, because the gap
        // of exactly 600,000 still satisfies <=. It is sent again at 1,600,001. An unseen key
        // returns 0, so the gap equals the current epoch time and the error is always sent.
        if (currentTime - getTimeOfLastSameEvent(eventUid) <= TimeUnit.MINUTES.toMillis(10)) return

        // The timestamp is stored only when the event is sent. Skipped repeats therefore do not
        // extend the window, and the next report comes ten minutes after the previous one that was
        // sent.
        networkErrorEventsHistory[eventUid] = System.currentTimeMillis()

        statisticsTracker.trackEvent(
            event,
            mapOfCustomParams(
                "Error code" to networkErrorData.errorCode,
                "Connection type" to NetworkTypeConverter.convert(networkErrorData.connectionType),
                "Carrier" to networkErrorData.carrier,
                "Server headers" to networkErrorData.serverHeaders,
                "Device headers" to networkErrorData.deviceHeaders,
                "URL" to networkErrorData.url,
                "Exception name" to networkErrorData.exceptionName,
                "Exception message" to networkErrorData.exceptionMessage
            )
        )
    }

    /**
     * Not throttled, unlike the connection errors that carry NetworkErrorStatisticsData.
     */
    fun sendNoConnectionError() {
        statisticsTracker.trackEvent(StatisticsEvent.ErrorConnection)
    }

    /**
     * With a null throwable, both exception parameters are null. An anonymous exception class has
     * an empty simpleName.
     */
    fun sendSearchErrorEvent(event: AsStatisticsEvent.SearchError) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorSearchFlights,
            mapOfCustomParams(
                "Error code" to event.errorCode,
                "Exception name" to event.throwable?.javaClass?.simpleName,
                "Exception message" to event.throwable?.message
            )
        )
    }

    fun sendGeneralErrorEvent(errorType: String) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorGeneral,
            mapOfCustomParams("Error type" to errorType)
        )
    }

    /**
     * Returns 0 for a key that was never stored, which makes the throttle check in
     * sendNetworkError pass.
     */
    fun getTimeOfLastSameEvent(uniqueEventId: String): Long {
        return networkErrorEventsHistory[uniqueEventId] ?: 0L
    }

    fun getNetworkErrorEventUniqueId(errorData: NetworkErrorStatisticsData): String {
        // The fields are joined with no separators. Name "ab" with message "c" therefore gives the
        // same string as name "a" with message "bc". Carrier, headers and connection type are left
        // out, so errors that differ only in those fields count as one.
        val factors = buildString {
            append(errorData.exceptionName.orEmpty())
            append(errorData.exceptionMessage.orEmpty())
            append(errorData.url.orEmpty())
            // A null errorCode adds nothing. Otherwise its string form is appended.
            append(errorData.errorCode ?: "")
        }

        // The MD5 hash of the joined fields becomes the history key.
        return MD5.getInstance().hash(factors)
    }

    /**
     * Evaluated on every call, so each event gets the screen that is current when it is sent.
     */
    fun referringScreen() = "Referring Screen" to referringScreenRepository.getCurrentReferringScreen()

    /**
     * toMap keeps the last value when a key repeats. Null values stay in the result, and each key
     * is wrapped as a custom parameter.
     */
    fun mapOfCustomParams(vararg pairs: Pair<String, Any?>): Map<StatisticsParam, Any?> = pairs
        .toMap()
        .mapKeys {
            StatisticsParam.CustomParam(it.key)
        }

    /**
     * Prefixes the receiver with the app name and a space, for example appName "Foo" turns "Host"
     * into "Foo Host".
     */
    fun String.withAppPrefix() = "${appBuildInfo.appName} $this"
}
