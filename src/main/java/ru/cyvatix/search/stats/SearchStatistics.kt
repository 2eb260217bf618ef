/*
 * Turns the search data gathered in searchStatsData into analytics events sent through
 * statisticsTracker. sendEvent is the entry point. A start-search event emits the flight-request
 * and search-start events from the mapped search parameters plus the request-source fields. A
 * search-success event emits the mapped parameters and then a results event built from either a
 * simple or a multi-city parameter map. Every send reads the shared searchStatsData at call time,
 * so it must be filled before sendEvent and can be replaced with resetStatsData between searches.
 */
package ru.cyvatix.search.stats

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsParam.CustomParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.StatisticsEvent as CyvatixStatisticsEvent

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.statistics.trackEvent
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.converter.NetworkTypeConverter
import ru.cyvatix.statistics.converter.SearchSourceConverter
import ru.cyvatix.statistics.converter.TripClassConverter
import ru.cyvatix.statistics.data.SearchStatisticsData
import ru.cyvatix.statistics.event.SearchEvent

@Singleton
class SearchStatistics @Inject constructor(
    private val deviceDataProvider: DeviceDataProvider,
    private val statisticsMapper: StatisticsMapper,
    private val statisticsTracker: StatisticsTracker,
    private val searchMetricsRepository: SearchMetricsRepository
) : Statistics {

    /**
     * This reference can only be reassigned by resetStatsData, and the send methods read whichever
     * instance it holds when they run.
     */
    var searchStatsData = SearchStatisticsData()
        private set

    override fun <S : StatisticsEvent> sendEvent(event: S) {
        // Only these two search events produce tracking, and any other event type is silently
        // ignored.
        when (event) {
            is SearchEvent.SearchSuccess -> sendSearchSuccessEvent()
            is SearchEvent.StartSearch -> sendStartSearchEvent()
            else -> { /* do nothing */
            }
        }
    }

    /**
     * Swaps in a freshly constructed data object instead of clearing fields one by one, so the
     * previous instance is no longer read by later sends.
     */
    fun resetStatsData() {
        searchStatsData = SearchStatisticsData()
    }

    /**
     * Both keys are always present even when searchRequestData or its fields are null, in which
     * case the values are null. sendStartSearchEvent and prepareBaseParams also use this map.
     */
    fun getRequestSourceParams(): Map<String, String?> {
        return mapOf(
            "Request Source" to searchStatsData.searchRequestData?.source,
            "Request Source Item" to searchStatsData.searchRequestData?.sourceItem
        )
    }

    /**
     * Nothing is sent unless search params have been set. When they are, the mapped search params
     * go out first, then the results event, whose string keys are wrapped as CustomParam.
     */
    private fun sendSearchSuccessEvent() {
        searchStatsData.searchParamsData.searchParams?.let { searchParams ->
            statisticsTracker.trackEvent(
                CyvatixStatisticsEvent.SearchSuccess,
                statisticsMapper.mapSearchParams(searchParams)
            )

            // search type 1 is a multi-city search
            val searchInfoParams: Map<String, Any?> =
                if (searchParams.type == SearchParams.TYPE_OPEN_JAW) prepareMulticityParams() else prepareSimpleSearchParams()
            statisticsTracker.trackEvent(
                CyvatixStatisticsEvent.FlightsResults,
                searchInfoParams.mapKeys { CustomParam(it.key) }
            )
        }
    }

    /**
     * Sends only when search params exist and the mapper returns a non-null map. With Map plus, a
     * request-source entry replaces a mapped entry that has the same key.
     */
    private fun sendStartSearchEvent() {
        searchStatsData.searchParamsData.searchParams?.let { searchParams ->
            statisticsMapper.mapSearchParams(searchParams)?.let { mapSearchParams ->
                val extraParams: Map<StatisticsParam, Any?> =
                    mapSearchParams + getRequestSourceParams().mapKeys { CustomParam(it.key) }
                // The same merged map feeds both events, and FlightsRequest is tracked before
                // SearchStart.
                statisticsTracker.trackEvent(CyvatixStatisticsEvent.FlightsRequest, extraParams)
                statisticsTracker.trackEvent(CyvatixStatisticsEvent.SearchStart, extraParams)
            }
        }
    }

    /**
     * Dates are read by position: index 0 is the departure date and index 1 the return date. A
     * one-item list therefore gives a null return date, and a missing list gives nulls. The base
     * and network-error maps are appended, and with Map plus a later entry replaces an earlier one
     * with the same key.
     */
    private fun prepareSimpleSearchParams(): Map<String, Any?> {
        return mapOf(
            "Voice" to searchStatsData.hasVoice,
            "Departure City" to searchStatsData.searchParamsData.departures?.firstOrNull(),
            "Arrival City" to searchStatsData.searchParamsData.arrivals?.firstOrNull(),
            "Departure Date" to searchStatsData.searchParamsData.dates?.firstOrNull(),
            "Return Date" to searchStatsData.searchParamsData.dates?.getOrNull(1),
            "Country" to searchStatsData.country
        ) + prepareBaseParams() + prepareNetworkErrorParams()
    }

    /**
     * Legs get numbered keys from createIndexedList, so two departures give "Departure City 1" and
     * "Departure City 2", and the number of keys grows with the number of legs.
     */
    private fun prepareMulticityParams(): Map<String, Any?> {
        return mapOf("Segments" to searchStatsData.searchParamsData.segmentsSize)
            .plus(createIndexedList(searchStatsData.searchParamsData.departures, "Departure City"))
            .plus(createIndexedList(searchStatsData.searchParamsData.arrivals, "Arrival City"))
            .plus(createIndexedList(searchStatsData.searchParamsData.dates, "Departure Date"))
            .plus(prepareBaseParams())
            .plus(prepareNetworkErrorParams())
    }

    /**
     * Connection type goes through NetworkTypeConverter, and the other error fields are passed as
     * stored, nulls included.
     */
    private fun prepareNetworkErrorParams(): Map<String, Any?> {
        return searchStatsData.networkErrorData.let {
            mapOf(
                "Error code" to it.errorCode,
                "Connection type" to NetworkTypeConverter.convert(it.connectionType),
                "Carrier" to it.carrier,
                "Server headers" to it.serverHeaders,
                "Device headers" to it.deviceHeaders,
                "URL" to it.url,
                "Exception name" to it.exceptionName,
                "Exception message" to it.exceptionMessage
            )
        }
    }

    /**
     * Both results maps share this method. It reads the baggage metrics repository and the default
     * locale on each call, so these values reflect the moment of sending.
     */
    private fun prepareBaseParams(): Map<String, Any?> {
        val popularBaggageTicketCount = searchMetricsRepository.getPopularBaggageTicketCount()
        val locale = Locale.getDefault()
        // Counts are keyed by search ID. If the current ID has no entry, the value reported below
        // is 0 rather than null.
        val incorrectProposalsCounts: Int? =
            searchStatsData.incorrectProposalsCounts[searchStatsData.searchId]
        return mapOf(
            "Type" to getSearchType(
                searchStatsData.searchParamsData.searchType,
                searchStatsData.searchParamsData.withReturn
            ),
            "Source" to SearchSourceConverter.convert(searchStatsData.source),
            "Device ADID" to searchStatsData.adid,
            "Adults" to searchStatsData.searchParamsData.adults,
            "Children" to searchStatsData.searchParamsData.children,
            "Infants" to searchStatsData.searchParamsData.infants,
            "Class" to TripClassConverter.convert(searchStatsData.searchParamsData.tripClass),
            "Search Depth" to searchStatsData.searchParamsData.searchDepth,
            "Referring Screen" to searchStatsData.referringScreen,
            "Direction Referrer" to searchStatsData.directionReferrer,
            "cancelled" to searchStatsData.canceled,
            "Favourited Direction" to searchStatsData.favouritedDirection,
            "Duration" to searchStatsData.duration,
            "Num Results" to searchStatsData.numResults,
            "Lowest Price" to searchStatsData.lowestPrice,
            "Highest Price" to searchStatsData.highestPrice,
            "Num Airlines" to searchStatsData.numAirlines,
            "Num Alliances" to searchStatsData.numAlliances,
            "Num Airports" to searchStatsData.numAirports,
            "Num Agencies" to searchStatsData.numAgencies,
            "Direct flights present" to searchStatsData.directFlightsPresent,
            "Search Aircraft Coverage" to searchStatsData.aircraftCoveragePercent,
            "Ads" to searchStatsData.adsList,
            "JRPromo" to searchStatsData.ixdeliaPromo,
            "Network Error" to searchStatsData.hasNetworkError,
            "Search ID" to searchStatsData.searchId,
            "User Region" to locale.country,
            "Host" to CoreDefined.getHost(deviceDataProvider.getApp()),
            "No airports departure city" to searchStatsData.noAirportsDepartureCity,
            "No airports arrival city" to searchStatsData.noAirportsArrivalCity,
            "No airports departure city code" to searchStatsData.noAirportsDepartureCityCode,
            "No airports arrival city code" to searchStatsData.noAirportsArrivalCityCode,
            "Results Baggage Share" to searchStatsData.baggageInfoCoverage,
            "Results Validation Amount" to (incorrectProposalsCounts ?: 0),
            "Badges" to searchStatsData.badgesInfo,
            "Direct flights count first 30" to searchStatsData.countOfDirectFlights,
            "Results Top50 Baggage" to popularBaggageTicketCount?.amongTop50,
            "Results Top25 Baggage" to popularBaggageTicketCount?.amongTop25,
            "Results Express Filters" to searchStatsData.expressFiltersList,
            "Results Tips" to searchStatsData.tipCardsList
        ) + getRequestSourceParams() + prepareNetworkErrorParams()
    }

    /**
     * For example, searchType 1 gives "multicity". Any other value, including null, gives "return"
     * only when withReturn is true, and "oneway" when it is false or null.
     */
    private fun getSearchType(searchType: Int?, withReturn: Boolean?): String =
        when (searchType) {
            1 -> "multicity"
            else -> if (withReturn == true) "return" else "oneway"
        }

    /**
     * Numbers keys from 1, so ["MOW", "LED"] with the prefix "Arrival City" yields "Arrival City
     * 1" to "MOW" and "Arrival City 2" to "LED". A null list yields an empty map.
     */
    private fun createIndexedList(
        list: List<String>?,
        keyPrefix: String
    ): Map<String, String> =
        list?.mapIndexed { index, value -> ("$keyPrefix ${(index + 1)}" to value) }
            ?.toMap()
            ?: emptyMap()
}
