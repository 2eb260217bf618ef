/*
 * Builds analytics events for the results screen and sends them through StatisticsTracker. Other
 * code fills the shared ResultsStatsData first, and sendTicketOpen then reads it. That method
 * merges the ticket fields, the request-source params and either the filter params or the
 * favourites marker into one TicketOpen event. If search params are set, it then sends a
 * ContentView event.
 */
package ru.cyvatix.screen.results.stats

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.StatsConverters

class ResultsStatistics @Inject constructor(
  private val statisticsMapper: StatisticsMapper,
  private val statisticsTracker: StatisticsTracker,
  private val searchStatistics: SearchStatistics
) {
  /**
   * The setter is private, so callers edit the fields of this one object rather than replacing it;
   * that is how the data reaches sendTicketOpen.
   */
  var resultsStatsData: ResultsStatsData = ResultsStatsData()
    private set

  fun sendTicketOpen() {
    with(resultsStatsData) {
      // putAll runs in order, so a key added later replaces an earlier one with the same name;
      // every "Type" value comes from notFavouritesParams.
      mutableMapOf(
        "Airline" to airline,
        "Price" to price,
        "Airports" to airports,
        "Search route" to searchRoute,
        "Flight Duration" to flightDuration,
        "Num Connections" to numConnections,
        "Codeshare" to codeShare,
        "Upsell" to ticketUpsellPriceDiff,
        "Referring Screen" to referringScreen,
        "Ticket Aircraft Info" to aircraftStatus,
        "Ticket Aircraft IATA Fails" to aircraftFailedIatas,
        "Ticket Baggage Default" to baggageDefault,
        "Ticket Baggage Available" to baggageAvailable,
        "Ticket Upsell Baggage" to baggageUpsell,
        "Ticket Upsell Baggage Price" to baggageUpsellPrice,
        "Badges" to badges,
        "Ticket Layover Overday" to hasSightseeingLayover
      )
        .apply { putAll(searchStatistics.getRequestSourceParams()) }
        .apply { putAll(notFavouritesParams()) }
        .also { map ->
          statisticsTracker.trackEvent(
            StatisticsEvent.TicketOpen,
            map.mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
          )
        }
    }

    // ContentView is skipped when searchParams was never set, so it follows TicketOpen only after
    // a caller has stored the params.
    resultsStatsData.searchParams?.also { searchParams ->
      statisticsTracker.trackEvent(
        StatisticsEvent.ContentView,
        statisticsMapper.mapSearchParams(searchParams)
      )
    }
  }

  fun sendAdView() {
    statisticsTracker.trackEvent(StatisticsEvent.AdView)
  }

  fun sendAdClick() {
    statisticsTracker.trackEvent(StatisticsEvent.AdClick)
  }

  private fun notFavouritesParams(): Map<String, Any?> {
    // Tickets opened from favourites drop the filter, index and sorting keys, and Type becomes the
    // single value "favourite"; otherwise "Num Filters Applied" is null when no filter list is
    // set.
    return if (!resultsStatsData.fromFavourites) {
      mapOf(
        "Filter Applied" to resultsStatsData.filterApplied,
        "Num Filters Applied" to resultsStatsData.filterApplied?.size,
        "Index number" to resultsStatsData.indexNumber,
        "Type" to resultsStatsData.types,
        "Sorting" to StatsConverters.SortingTypeConverter.convert(resultsStatsData.sorting)
      )
    } else {
      mapOf("Type" to listOf("favourite"))
    }
  }
}
