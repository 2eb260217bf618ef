/*
 * Turns assisted-booking statistics events into StatisticsTracker calls. sendEvent picks a send
 * method by event type. Each send method builds a string-keyed map from persisted buy data, the
 * mutable statisticsData holder and search statistics, drops null values and wraps each key as a
 * CustomParam. prepareParams joins several maps with +, and a later map overwrites an earlier one
 * on a duplicate key. statisticsData is read when the event is sent, so the values reported are
 * whatever has been set on it by that moment.
 */
package ru.cyvatix.screen.assistedbooking.statistics

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.screen.purchase.toParamsMap
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.converter.TripClassConverter
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.statistics.event.AssistedStatisticsEvent
import cyvatix.common.statistics.api.StatisticsEvent as ApiStatisticsEvent

@FeatureScope
class AssistedStatistics @Inject constructor(
    @JvmField val buyStatisticsPersistentData: BuyStatisticsPersistentData,
    @JvmField val referringScreenRepository: ReferringScreenRepositoryInterface,
    @JvmField val searchStatistics: SearchStatistics,
    @JvmField val statisticsMapper: StatisticsMapper,
    @JvmField val statisticsTracker: StatisticsTracker,
) : Statistics {
    /**
     * One holder per instance, read again each time parameters are built.
     */
    val statisticsData = AssistedStatisticsData()

    override fun <S : StatisticsEvent> sendEvent(event: S) {
        // Events of any type not listed here send nothing.
        when (event) {
            is AsStatisticsEvent.BuyTicketClicked -> sendOnBuyTicketClicked()
            is AssistedStatisticsEvent.PaymentSuccess -> sendPaymentSuccess()
            is AssistedStatisticsEvent.ProceedToPayment -> sendPaymentEvent()
            is AssistedStatisticsEvent.Left -> sendBookingLeftEvent(event.reason, event.refScreen)
        }
    }

    fun sendOnBuyTicketClicked() {
        // With +, request-source params replace buy-data params that share a key.
        val searchStatisticsParams = buyStatisticsPersistentData.toParamsMap() + searchStatistics.getRequestSourceParams()

        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketClick,
            searchStatisticsParams.mapNotNull { (key, value) -> value?.let { StatisticsParam.CustomParam(key) to it } }.toMap()
        )

        // BeginCheckout is tracked only when search params are present, and always after
        // TicketClick.
        buyStatisticsPersistentData.searchParamsStatisticsData.searchParams?.let { searchParams ->
            statisticsTracker.trackEvent(ApiStatisticsEvent.BeginCheckout, statisticsMapper.mapSearchParams(searchParams))
        }
    }

    fun sendPaymentSuccess() {
        statisticsTracker.trackEvent(ApiStatisticsEvent.TicketPrediction)
        statisticsTracker.trackEvent(ApiStatisticsEvent.BookingPrediction)
    }

    fun sendPaymentEvent() {
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.AssistedPaymentOpen,
            prepareParams().mapNotNull { (key, value) -> value?.let { StatisticsParam.CustomParam(key) to it } }.toMap()
        )
    }

    fun sendBookingLeftEvent(reasonForLeaving: String?, refScreen: String?) {
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketCheckoutClose,
            prepareParams(reasonForLeaving, refScreen).mapNotNull { (key, value) -> value?.let { StatisticsParam.CustomParam(key) to it } }.toMap()
        )
    }

    @SuppressWarnings("ComplexMethod", "LongMethod")
    fun prepareParams(
        reasonForLeaving: String? = null,
        refScreen: String? = null
    ): Map<String, Any?> {
        return mapOf<String, Any?>(
            "Airlines" to buyStatisticsPersistentData.airlines,
            "Fare rules checked" to statisticsData.fareRulesChecked,
            "EULA checked" to statisticsData.EULAChecked,
            "Fare change" to statisticsData.fareChanged,
            "Fare" to statisticsData.fare,
            "Onscreen duration" to TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() - (statisticsData.screenOpenedTimestamp ?: 0L)
            ),
            "Ticket Expanded" to statisticsData.ticketExpanded,
            "Baggage" to StatsConverters.BaggageTypeConverter.convert(statisticsData.baggage),
            "Baggage type" to statisticsData.baggageType,
            "Autofill" to statisticsData.autofillSelected,
            "Data saved" to statisticsData.dataSaved,
            "Price" to buyStatisticsPersistentData.price,
            "Reason" to reasonForLeaving,
        ) + createIndexedList(statisticsData.documentsNationalities, "Nationality") +
            createIndexedList(statisticsData.documentExpirationDatesSelected, "Document expiration date") +
            prepareSearchParams() +
            mapOf("Referring Screen" to (refScreen ?: referringScreenRepository.getCurrentReferringScreen()))
    }

    fun prepareSearchParams(): Map<String, Any?> {
        val searchParamsStatisticsData = buyStatisticsPersistentData.searchParamsStatisticsData

        val searchParams = mapOf<String, Any?>(
            "Type" to getSearchType(searchParamsStatisticsData.searchType, searchParamsStatisticsData.withReturn),
            "Adults" to searchParamsStatisticsData.adults,
            "Children" to searchParamsStatisticsData.children,
            "Infants" to searchParamsStatisticsData.infants,
            "Class" to TripClassConverter.convert(searchParamsStatisticsData.tripClass),
            "Search Depth" to searchParamsStatisticsData.searchDepth,
        )

        // Search type 1 sends every date and city as an indexed list. Any other type, including
        // null, sends only the first date and the first departure and arrival cities.
        return when (searchParamsStatisticsData.searchType) {
            // complex (multicity) search
            1 -> {
                searchParams +
                    createIndexedList(searchParamsStatisticsData.dates, "Departure Date") +
                    createIndexedList(searchParamsStatisticsData.departures, "Departure City") +
                    createIndexedList(searchParamsStatisticsData.arrivals, "Arrival City")
            }
            else -> {
                searchParams.plus(
                    mapOf<String, Any?>(
                        "Departure Date" to searchParamsStatisticsData.dates?.first(),
                        "Departure City" to searchParamsStatisticsData.departures?.firstOrNull(),
                        "Arrival City" to searchParamsStatisticsData.arrivals?.firstOrNull(),
                    )
                ).let {
                    // The return date is the last entry in dates. For dates [d1, d2] it is d2;
                    // with a single date it equals the departure date.
                    if (searchParamsStatisticsData.withReturn == true) it + mapOf("Return Date" to searchParamsStatisticsData.dates?.last())
                    else it
                }
            }
        }
    }

    @SuppressWarnings("MagicNumber")
    fun getSearchType(searchType: Int?, withReturn: Boolean?): String {
        // Only code 1 is named. Null or any other code is labelled "return" or "oneway" by the
        // withReturn flag, and a null withReturn counts as "oneway".
        return when (searchType) {
            1 -> "multicity"
            else -> if (withReturn == true) "return" else "oneway"
        }
    }

    // Keys are "<prefix> " for the first item and "<prefix> <n>" (1-based) for the rest
    fun createIndexedList(list: List<Any?>?, keyPrefix: String): Map<String, Any?> {
        // A null list yields an empty map. For three items the index part runs "", 2, 3, so no key
        // ends in 1.
        return list.orEmpty().mapIndexed { i, value ->
            "$keyPrefix ${if (i == 0) "" else i + 1}" to value
        }.toMap()
    }
}
