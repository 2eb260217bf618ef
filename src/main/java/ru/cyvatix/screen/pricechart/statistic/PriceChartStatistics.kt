/*
 * Reports price chart analytics events through the injected tracker, tagging most of them with the
 * referring screen taken from the parameters at construction. Opening sends FlightsChartOpen,
 * while closing without a search and starting a search both send FlightsChartClose, told apart by
 * the Start search flag.
 */
package ru.cyvatix.screen.pricechart.statistic

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.screen.pricechart.model.PriceChartParams

class PriceChartStatistics @Inject constructor(
    params: PriceChartParams,
    private val statisticsTracker: StatisticsTracker
) {
    private val source = params.source
    /**
     * Computed once, so every close event reports the trip kind of the opening parameters as
     * return or oneway.
     */
    private val type = if (params.isRoundtrip) "return" else "oneway"

    fun sendPriceChartOpenEvent() {
        statisticsTracker.trackEvent(
            StatisticsEvent.FlightsChartOpen,
            mapOf("Referring Screen" to source.screenName)
                .mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendPriceChartCloseEvent() {
        statisticsTracker.trackEvent(
            StatisticsEvent.FlightsChartClose,
            mapOf(
                "Referring Screen" to source.screenName,
                "Start search" to false,
                "Type" to type
            ).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    /**
     * Shares the close event with sendPriceChartCloseEvent but adds the direct and minimal-price
     * flags and always marks a fixed interval search.
     */
    fun sendSearchStartedEvent(isMinimalPrice: Boolean, isDirect: Boolean) {
        statisticsTracker.trackEvent(
            StatisticsEvent.FlightsChartClose,
            mapOf(
                "Referring Screen" to source.screenName,
                "Start search" to true,
                "Type" to type,
                "Direct flights" to isDirect,
                "Minimal Price" to isMinimalPrice,
                "Fixed Interval Search" to true
            ).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    /**
     * Carries no parameters, not even the referring screen.
     */
    fun sendNoConnectionEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.ErrorConnection)
    }

}
