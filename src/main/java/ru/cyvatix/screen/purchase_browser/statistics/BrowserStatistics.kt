/*
 * Turns purchase-browser analytics events into tracker calls with flat parameter maps. sendEvent
 * dispatches on the event type, and each sender merges fixed-key maps built from
 * browserStatisticsData, the persistent buy data and, for clicks, search request-source params.
 * Every string key is then wrapped in StatisticsParam.CustomParam before tracking.
 * browserStatisticsData is a mutable holder that callers fill, so each event reports whatever it
 * holds at send time.
 */
package ru.cyvatix.screen.purchase_browser.statistics

import cyvatix.common.statistics.api.StatisticsEvent as ApiStatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.screen.purchase.toParamsMap
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.event.AsStatisticsEvent

class BrowserStatistics @Inject constructor(
    private val buyStatisticsPersistentData: BuyStatisticsPersistentData,
    val searchStatistics: SearchStatistics,
    val statisticsMapper: StatisticsMapper,
    private val statisticsTracker: StatisticsTracker,
) : Statistics {

    /**
     * Starts with every field null, and this class only reads its fields, never writes them.
     */
    val browserStatisticsData = BrowserStatisticsData()

    override fun <S : StatisticsEvent> sendEvent(statisticsEvent: S) {
        // The when has no else, so any other event type is dropped without sending anything.
        when (statisticsEvent) {
            is AsStatisticsEvent.BuyTicketClicked -> sendOnBuyTicketClicked()
            is AsStatisticsEvent.BuyTicketSuccess -> sendOnBuyTicketLoaded()
            is AsStatisticsEvent.BrowserClosed -> sendOnBrowserClosed(
                statisticsEvent.count,
                statisticsEvent.duration
            )
            is AsStatisticsEvent.BrowserWebViewEvent -> sendBrowserWebViewEvent(
                statisticsEvent.name, statisticsEvent.params
            )
        }
    }

    private fun sendBrowserWebViewEvent(name: String, params: Map<String, Any?>) {
        // Forwarded under the web view's own event name, and the params map is only cast, not
        // copied.
        statisticsTracker.trackEvent(ApiStatisticsEvent.WebViewEvent(name, params as Map<String, Any>))
    }

    private fun sendOnBrowserClosed(count: Int, duration: Long) {
        val params = prepareBrowserClosedParams(count = count, duration = duration)
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketCheckoutClose,
            params.mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
        )
    }

    private fun sendOnBuyTicketClicked() {
        // Map plus keeps the right-hand value on a key clash, so a key like "Upsell" in the
        // persistent-data map would replace the one from prepareTicketBuyParams, and
        // request-source params override both.
        val params = prepareTicketBuyParams() +
            buyStatisticsPersistentData.toParamsMap() +
            searchStatistics.getRequestSourceParams()
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketClick,
            params.mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
        )

        // BeginCheckout follows TicketClick only when search params were recorded, and its params
        // come from the mapper, not from the merged map.
        buyStatisticsPersistentData.searchParamsStatisticsData.searchParams?.let { searchParams ->
            statisticsTracker.trackEvent(
                ApiStatisticsEvent.BeginCheckout,
                statisticsMapper.mapSearchParams(searchParams)
            )
        }
    }

    private fun sendOnBuyTicketLoaded() {
        val params = prepareTicketBuyParams() +
            buyStatisticsPersistentData.toParamsMap() +
            prepareTicketClickSuccessParams()
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketClickSuccess,
            params.mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
        )
    }

    /**
     * No sendEvent branch reaches this, so it is sent only when a caller invokes it directly, and
     * it carries the buy params without the click-success fields.
     */
    @Deprecated(message = "Should not send this event from buy-feature")
    fun sendTicketOutdated() {
        val params = prepareTicketBuyParams() + buyStatisticsPersistentData.toParamsMap()
        statisticsTracker.trackEvent(
            ApiStatisticsEvent.TicketOutdate,
            params.mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
        )
    }

    /**
     * Values are read at call time and may be null, for example "Filters applied" stays null until
     * filtersApplied is set.
     */
    private fun prepareTicketBuyParams(): Map<String, Any?> {
        return mapOf(
            "Filters applied" to browserStatisticsData.filtersApplied,
            "Flights Details" to browserStatisticsData.flightDetailsShown,
            "Ticket Baggage Available" to browserStatisticsData.baggageAvailable,
            "Ticket Baggage Default" to browserStatisticsData.baggageDefault,
            "Ticket Upsell Baggage" to browserStatisticsData.baggageUpsell,
            "Ticket Upsell Baggage Price" to browserStatisticsData.baggageUpsellPrice,
            "Upsell" to browserStatisticsData.ticketUpsellPriceDiff
        )
    }

    /**
     * Used only by the success event, so the click ID is not reported with TicketClick.
     */
    private fun prepareTicketClickSuccessParams(): Map<String, String?> {
        return mapOf(
            "Click Gates Data" to buyStatisticsPersistentData.clickGatesData,
            "Click ID" to browserStatisticsData.clickId
        )
    }

    /**
     * Count 3 and duration 4500 give "Count" to 3 and "Web session duration" to 4500, sent as
     * TicketCheckoutClose.
     */
    private fun prepareBrowserClosedParams(count: Int, duration: Long): Map<String, Any?> {
        return mapOf(
            "Count" to count,
            "Web session duration" to duration,
        )
    }
}
