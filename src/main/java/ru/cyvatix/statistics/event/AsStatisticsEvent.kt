/*
 * Defines a sealed set of StatisticsEvent subtypes. Events without data are singleton objects, and
 * events with context are classes whose constructor properties hold the payload. Because the class
 * is sealed, a when over it can be exhaustive without an else branch, and a new subtype then
 * breaks compilation until it is handled.
 */
package ru.cyvatix.statistics.event

import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData
import ru.cyvatix.statistics.model.PassengersStatsModel

sealed class AsStatisticsEvent : StatisticsEvent() {

    // service
    @Deprecated("Will be removed in APP_RATE feature. Use AppRateStatistics instead")
    class RateApp(val rate: Int? = null) : AsStatisticsEvent()

    class GeneralError(val errorType: String) : AsStatisticsEvent()

    /**
     * Holds the same NetworkErrorStatisticsData as NetworkConnectionError, so only the chosen
     * subtype tells the two reports apart.
     */
    class NetworkError(val networkErrorData: NetworkErrorStatisticsData) : AsStatisticsEvent()

    class NetworkConnectionError(val networkErrorData: NetworkErrorStatisticsData) : AsStatisticsEvent()

    /**
     * Each report of this event shares one instance, so it carries no data and can be matched with
     * is or equality.
     */
    object ProfileDelete : AsStatisticsEvent()

    object RequestGdpr : AsStatisticsEvent()

    object BuyTicketClicked : AsStatisticsEvent()

    object BuyTicketSuccess : AsStatisticsEvent()

    /**
     * errorCode is required but throwable may be null, so a search error can be reported from a
     * code alone.
     */
    class SearchError(val errorCode: Int, val throwable: Throwable?) : AsStatisticsEvent()

    object Logout : AsStatisticsEvent()

    object CarsSession : AsStatisticsEvent()

    object ExploreSession : AsStatisticsEvent()

    object FlightsSession : AsStatisticsEvent()

    object NoConnection : AsStatisticsEvent()

    /**
     * Any of the four identifiers may be null, but all three flags must be given.
     */
    class Autofill(
        val searchId: String?,
        val offerId: String?,
        val clickId: String?,
        val gateId: String?,
        val isAssisted: Boolean,
        val hasDocuments: Boolean,
        val isAuthorized: Boolean
    ) : AsStatisticsEvent()

    object AutofillSuccess : AsStatisticsEvent()

    class RegionChange(val originalRegion: String, val selectedRegion: String) : AsStatisticsEvent()

    class CurrencyChange(val fromCurrency: String, val toCurrency: String) : AsStatisticsEvent()

    object MeasuresChange : AsStatisticsEvent()

    object FlightsPriceDisplayChange : AsStatisticsEvent()

    class BrowserClosed(val duration: Long, val count: Int) : AsStatisticsEvent()

    /**
     * Map values are typed Any, not Any?, so Kotlin callers cannot put null values into params.
     */
    class BrowserWebViewEvent(val name: String, val params: Map<String, Any>) : AsStatisticsEvent()

    // login
    class LoginOpen(val refScreen: String) : AsStatisticsEvent()

    class LoginStart(
        val refScreen: String,
        val service: String
    ) : AsStatisticsEvent()

    class LoginSuccess(
        val isFirstLogin: Boolean,
        val refScreen: String,
        val service: String,
        val userId: String?
    ) : AsStatisticsEvent()

    /**
     * Only errorCode may be null, and every string field is required.
     */
    class LoginError(
        val errorCode: Int?,
        val errorMessage: String,
        val errorDomain: String,
        val errorType: String,
        val refScreen: String,
        val service: String
    ) : AsStatisticsEvent()

    // pax
    class Passengers(
        val passengersModel: PassengersStatsModel
    ) : AsStatisticsEvent()

    class NotificationSend(
        val referrer: String,
        val type: String,
        val tab: String,
        val searchId: String
    ) : AsStatisticsEvent()

    /**
     * Only target is required, and the marker, utm fields and url may each be null.
     */
    class FlightsDeeplink(
        val target: String,
        val marker: String?,
        val utmSource: String?,
        val utmMedium: String?,
        val utmCampaign: String?,
        val utmContent: String?,
        val url: String?
    ) : AsStatisticsEvent()
}
